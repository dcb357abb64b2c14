package com.zendelia.funlife.application;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.zendelia.funlife.utils.advert.tableplaque.TopOnTablePlaqueAdKt;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.zendelia.funlife.utils.alibc.ShareImpl;
import com.zendelia.funlife.utils.ext.ClipboardSearchUtils;
import com.zendelia.secret.SecretUtils;

import org.litepal.LitePal;

/**
 * The application: sets up the libraries the code expects at start and holds the app-wide flags.
 * Written in Java so Kotlin callers can use both isCanCheckClip and setCanCheckClip(...).
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate; null before it runs.
     */
    private static BaseApplication instance;

    /** Review mode for the Huawei store: while set, a Huawei device skips the sign dialog's ad. */
    public static boolean isCheck = false;
    /** Show the red-packet intercept when the user backs out of login. */
    public static boolean isShowTips = false;
    /** The red-packet amount shown by the login intercepts. */
    public static String redAmount = "0";
    /** Whether the user still has a withdrawal quota. */
    public static boolean amountQuota = true;
    /** False while the open-red-packet dialog may still be shown. */
    public static boolean withdrawQuota = true;
    /** Which withdrawal path the speed-withdrawal page reports (0 none, 2 from the red packet). */
    public static int physicsReturn = 0;
    /** Set when the user logs in from the ad guide dialog. */
    public static boolean AD_LOGIN = false;
    /** Set when the task guide sends the user to the task centre. */
    public static boolean GUIDE_TASK = false;

    /** The clipboard search runs on activity resume only while this is set. */
    private boolean canCheckClip = true;
    /** Set when a Taobao or JD page was opened, so the app knows the user left for it. */
    private boolean openAliOrKepler = false;

    /**
     * Valid only after onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library setup, so anything that calls back during it can use
        // getInstance().
        instance = this;
        // The utilcode helpers (ActivityUtils and others) need the application before their first
        // use.
        Utils.init(this);
        // The local JSON cache (LocalCacheBean) lives in LitePal's database.
        LitePal.initialize(this);
        // Loads the native library behind SecretUtils.secret(), the request-signing key.
        SecretUtils.INSTANCE.init();
        // Run after the libraries above are set up.
        TopOnTablePlaqueAdKt.setTopOnChannelCode();
        // The copied-goods search popup on every screen but the launcher and login.
        new ClipboardSearchUtils().registerClipboardSearch();
        // yoc:// addresses from Baichuan pages (share, home) come back into the app.
        AlibcNavigateCenter.registerNavigateUrl(new ShareImpl());
    }

    /**
     * The accessors are plain methods, so Kotlin callers see them as a property and as
     * setCanCheckClip(...).
     */
    public boolean isCanCheckClip() {
        return canCheckClip;
    }

    public void setCanCheckClip(boolean canCheckClip) {
        this.canCheckClip = canCheckClip;
    }

    public boolean isOpenAliOrKepler() {
        return openAliOrKepler;
    }

    public void setOpenAliOrKepler(boolean openAliOrKepler) {
        this.openAliOrKepler = openAliOrKepler;
    }

    /** Leaves the app by finishing every open activity. */
    public void exitApp() {
        // Finishes every activity the tracker knows of; the process itself is not ended here.
        ActivityUtils.finishAllActivities();
    }
}
