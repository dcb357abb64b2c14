// Stand-in for the JD Kepler SDK class com.kepler.jd.login.KeplerApiManager: opens JD pages in the JD
// (or JX) app. Nothing is really opened; each open is recorded in OPENED (and lastUrl) for the run or
// a test to read. Whether the JD app counts as installed comes from the System property
// "stub.kepler.installed" (default false). Statuses, posted on the main Looper: STATUS_OPENED when
// the page was opened, STATUS_NOT_INSTALLED when the app is missing, STATUS_FAILED for an empty url.
package com.kepler.jd.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeplerApiManager {
    public static final String INSTALLED_PROPERTY = "stub.kepler.installed";
    public static final int STATUS_OPENED = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_NOT_INSTALLED = 3;

    /** Every page opened, oldest first: "jd " or "jx " followed by the url. */
    public static final List<String> OPENED = Collections.synchronizedList(new ArrayList<>());
    /** The url of the last page opened, or null. */
    public static volatile String lastUrl;
    /** The attach parameters of the last page opened, or null. */
    public static volatile KeplerAttachParameter lastParameter;

    private static final WebViewService SERVICE = new WebViewService();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static WebViewService getWebViewService() {
        return SERVICE;
    }

    public static class WebViewService {
        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                       OpenAppAction action) {
            open("jd", url, parameter, action);
        }

        public void openAppWebViewPageJX(Context context, String url, KeplerAttachParameter parameter,
                                         OpenAppAction action) {
            open("jx", url, parameter, action);
        }

        private void open(String app, String url, KeplerAttachParameter parameter, OpenAppAction action) {
            final int status;
            if (url == null || url.isEmpty()) {
                status = STATUS_FAILED;
            } else if (!Boolean.getBoolean(INSTALLED_PROPERTY)) {
                status = STATUS_NOT_INSTALLED;
            } else {
                OPENED.add(app + " " + url);
                lastUrl = url;
                lastParameter = parameter;
                status = STATUS_OPENED;
            }
            if (action != null) {
                MAIN.post(() -> action.onStatus(status, url));
            }
        }
    }
}
