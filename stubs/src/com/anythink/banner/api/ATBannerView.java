// Stand-in for the TopOn (AnyThink) ad SDK view com.anythink.banner.api.ATBannerView. No network:
// loadAd() loads and shows the banner for a non-empty placement id; destroy() stops all further
// listener calls. Every listener call is posted on the main Looper.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.AdPoster;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (AdPoster.isEmpty(placementId)) {
            AdPoster.post(() -> {
                if (listener != null) {
                    listener.onBannerFailed(new AdError("3001", "placement id is empty"));
                }
            });
            return;
        }
        final ATAdInfo info = AdPoster.info(placementId);
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onBannerLoaded();
            }
        });
        AdPoster.post(() -> {
            if (listener != null) {
                listener.onBannerShow(info);
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
