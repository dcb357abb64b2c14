/*
 * Reads screen sizes for layout code: the full display height including system bars, and the
 * status bar height from the platform dimension resource. Both methods keep no state and return 0
 * when the window service, display or resource cannot be found.
 */
package com.zendelia.funlife.utils.advert;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class UiUtil {
    /**
     * 全面屏幕 真实高度
     */
    public static int getRealHeight(Context ctx) {
        //兼容虚拟键
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = null;
        if (wm != null) {
            display = wm.getDefaultDisplay();
        }
        DisplayMetrics dm = new DisplayMetrics();
        if (display != null) {
            // getRealMetrics counts areas taken by system bars; without a display the fresh
            // metrics keep heightPixels at 0.
            display.getRealMetrics(dm);
        }
        return dm.heightPixels;
    }

    public static float getStatusBarHeight(Context context) {
        // 获取状态栏高度
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, so the default height of 0 is
        // returned.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

}
