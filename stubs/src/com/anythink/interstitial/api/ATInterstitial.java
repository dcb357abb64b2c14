// Stand-in for the TopOn (AnyThink) ad SDK class com.anythink.interstitial.api.ATInterstitial.
// No network: load() makes the ad ready for a non-empty placement id, and show() shows it, plays
// it through and closes it. Every listener call is posted on the main Looper.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.AdPoster;

import java.util.HashMap;
import java.util.Map;

public class ATInterstitial {
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * The extras are kept but nothing here reads them, whereas the TopOn SDK sends them with the
     * load request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void load() {
        if (AdPoster.isEmpty(placementId)) {
            AdPoster.post(() -> {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(new AdError("3001", "placement id is empty"));
                }
            });
            return;
        }
        ready = true;
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * No click is ever reported here, while the TopOn SDK calls onInterstitialAdClicked when the
     * user taps the ad.
     */
    public void show(Activity activity) {
        if (!ready || activity == null) {
            final String desc = !ready ? "ad is not ready" : "activity is null";
            AdPoster.post(() -> {
                if (listener != null) {
                    listener.onInterstitialAdVideoError(new AdError("4001", desc));
                }
            });
            return;
        }
        ready = false;
        final ATAdInfo info = AdPoster.info(placementId);
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(info);
            }
        });
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdVideoStart(info);
            }
        });
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdVideoEnd(info);
            }
        });
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdClose(info);
            }
        });
    }
}
