// Stand-in for the TopOn (AnyThink) ad SDK class com.anythink.nativead.api.NativeAd: one loaded
// self-render native ad. renderAdContainer() puts the app's view into the container; prepare()
// counts the impression and makes the click views report clicks, all on the main Looper.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdPoster;

public class NativeAd {
    private final String placementId;
    private ATNativeEventListener listener;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    /**
     * Every call gives fixed text and empty or null media, unlike the TopOn SDK, whose material
     * holds the loaded ad's own content.
     */
    public ATNativeMaterial getAdMaterial() {
        return new ATNativeMaterial() {
            public String getTitle() { return "精选推荐"; }
            public String getDescriptionText() { return "本地广告位 " + placementId; }
            public String getCallToActionText() { return "查看详情"; }
            public View getAdMediaView(ViewGroup parent) { return null; }
            public int getMainImageHeight() { return 0; }
            public int getMainImageWidth() { return 0; }
            public String getMainImageUrl() { return ""; }
            public View getAdLogoView() { return null; }
            public String getAdChoiceIconUrl() { return ""; }
            public Bitmap getAdLogo() { return null; }
            public String getAdFrom() { return "TopOn"; }
            public View getShakeView(int width, int height, ShakeViewListener l) { return null; }
        };
    }

    public void renderAdContainer(ATNativeAdView container, View selfRenderView) {
        if (selfRenderView.getParent() instanceof ViewGroup) ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
        container.removeAllViews();
        container.addView(selfRenderView);
    }

    /**
     * The impression is posted at once, not when the ad comes on screen as in the TopOn SDK, and
     * only the click views of info are wired.
     */
    public void prepare(ATNativeAdView container, ATNativePrepareInfo info) {
        ATAdInfo adInfo = AdPoster.info(placementId);
        if (info != null) {
            for (View v : info.getClickViewList()) {
                v.setOnClickListener(x -> {
                    if (listener != null) listener.onAdClicked(container, adInfo);
                });
            }
        }
        AdPoster.post(() -> {
            if (listener != null) listener.onAdImpressed(container, adInfo);
        });
    }

    public void destroy() {
        listener = null;
    }
}
