// Stand-in for com.randy.alibcextend.auth.TopAuth (shop authorisation add-on to Alibaba Baichuan).
// No dialog and no outside service: a signed-in AlibcLogin account is authorised at once with the
// token "topauth:" + its open id, valid for 30 days; without one it reports an error. The
// authorisation asked for is recorded in lastAppKey. Callbacks are posted on the main Looper.
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibclogin.AlibcLogin;

public class TopAuth {
    private static final long VALID_MILLIS = 30L * 24 * 60 * 60 * 1000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The app key of the last authorisation asked for, or null. */
    public static volatile String lastAppKey;

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey,
                                      AuthCallback callback) {
        lastAppKey = appKey;
        final String openId = AlibcLogin.getInstance().getOpenId();
        if (openId == null) {
            MAIN.post(() -> callback.onError("-1", "not logged in"));
            return;
        }
        final String expireTime = String.valueOf(System.currentTimeMillis() + VALID_MILLIS);
        MAIN.post(() -> callback.onSuccess("topauth:" + openId, expireTime));
    }
}
