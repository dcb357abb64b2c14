// Part of the stand-in for the TopOn (AnyThink) ad SDK (com.anythink.*): runs listener calls on the
// main Looper, in the order they are posted, as the real SDK reports on the main thread.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public final class AdPoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPoster() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Ad info for a placement served by this stand-in (no outside network, no price). */
    public static ATAdInfo info(String placementId) {
        return new ATAdInfo(placementId, 0, 0.0);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
