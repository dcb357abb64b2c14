// Stand-in for the TopOn (AnyThink) ad SDK class com.anythink.rewardvideo.api.ATRewardVideoAd.
// No network: load() makes the ad ready for a non-empty placement id, and show() plays it through
// (start, end, reward, close). Every listener call is posted on the main Looper.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.AdPoster;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (AdPoster.isEmpty(placementId)) {
            AdPoster.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoAdFailed(new AdError("3001", "placement id is empty"));
                }
            });
            return;
        }
        ready = true;
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        final ATAdInfo info = AdPoster.info(placementId);
        if (!ready || activity == null) {
            final String desc = !ready ? "ad is not ready" : "activity is null";
            AdPoster.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayFailed(new AdError("4001", desc), info);
                }
            });
            return;
        }
        ready = false;
        // All four callbacks are posted at once, so the reward and close arrive with no playback
        // time and no way to skip or leave early; in the SDK they follow the real video and what
        // the user does.
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayStart(info);
            }
        });
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayEnd(info);
            }
        });
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onReward(info);
            }
        });
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdClosed(info);
            }
        });
    }
}
