// Stand-in for the Alibaba Baichuan SDK class com.baichuan.nb_trade.AlibcTrade: opens trade pages in
// the shop app or as a web page. Nothing is really opened; each open is recorded in OPENED (and
// lastUrl) for the run or a test to read. Whether the shop app counts as installed comes from the
// System property "stub.alibc.installed" (default false). Callbacks are posted on the main Looper.
package com.baichuan.nb_trade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AlibcTrade {
    public static final String INSTALLED_PROPERTY = "stub.alibc.installed";
    public static final int CODE_OPENED_IN_APP = 0;
    public static final int CODE_OPENED_AS_WEB = 1;
    public static final int CODE_FAILED = -1;

    /** Every page opened, oldest first. */
    public static final List<Opened> OPENED = Collections.synchronizedList(new ArrayList<>());
    /** The address of the last page opened (the suite code for openByCode in the app), or null. */
    public static volatile String lastUrl;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** One opened page: where it went and with which parameters. */
    public static final class Opened {
        public final String url;
        public final boolean inApp;
        public final String itemId;
        public final String pid;
        public final String relationId;
        public final Map<String, String> extParams;
        public final Map<String, String> trackParams;

        Opened(String url, boolean inApp, AlibcBizParams biz, AlibcTaokeParams taoke,
               Map<String, String> trackParams) {
            this.url = url;
            this.inApp = inApp;
            this.itemId = biz == null ? null : biz.getId();
            this.pid = taoke == null ? null : taoke.pid;
            this.relationId = taoke == null ? null : taoke.relationId;
            this.extParams = biz == null ? null : biz.getExtParams();
            this.trackParams = trackParams;
        }
    }

    public static void openByCode(Context context, String suiteCode, AlibcBizParams bizParams,
                                  AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                  Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(suiteCode, true, bizParams, showParams, taokeParams, trackParams, callback);
    }

    public static void openByUrl(Context context, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        open(url, false, null, showParams, taokeParams, trackParams, callback);
    }

    private static void open(String target, boolean appOnly, AlibcBizParams biz, AlibcShowParams show,
                             AlibcTaokeParams taoke, Map<String, String> track,
                             AlibcTradeCallback callback) {
        if (target == null || target.isEmpty()) {
            fail(callback, "url is empty");
            return;
        }
        if (Boolean.getBoolean(INSTALLED_PROPERTY)) {
            record(new Opened(target, true, biz, taoke, track));
            succeed(callback, CODE_OPENED_IN_APP);
            return;
        }
        // Without the shop app: the degrade page if one is set, else the address itself as a web
        // page when it is one and the caller did not ask for the app only.
        String webUrl = null;
        if (show != null && show.getDegradeType() == AlibcDegradeType.H5 && show.getDegradeUrl() != null
                && !show.getDegradeUrl().isEmpty()) {
            webUrl = show.getDegradeUrl();
        } else if (!appOnly && (show == null || show.getOpenType() != OpenType.Native)) {
            webUrl = target;
        }
        if (webUrl == null) {
            fail(callback, "shop app is not installed");
            return;
        }
        record(new Opened(webUrl, false, biz, taoke, track));
        succeed(callback, CODE_OPENED_AS_WEB);
    }

    private static void record(Opened opened) {
        OPENED.add(opened);
        lastUrl = opened.url;
    }

    private static void succeed(AlibcTradeCallback callback, int code) {
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(code, null));
        }
    }

    private static void fail(AlibcTradeCallback callback, String msg) {
        if (callback != null) {
            MAIN.post(() -> callback.onFailure(CODE_FAILED, msg));
        }
    }
}
