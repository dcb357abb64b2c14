// Stand-in for the TopOn (AnyThink) ad SDK class com.anythink.nativead.api.ATNative: the native ad
// loader. No network: makeAdRequest() makes one ad ready for a non-empty placement id (failure for
// an empty one), reported on the main Looper; getNativeAd() hands it out once.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.AdPoster;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd ready;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        if (AdPoster.isEmpty(placementId)) {
            AdPoster.post(() -> listener.onNativeAdLoadFail(new AdError("3001", "placement id is empty")));
            return;
        }
        ready = new NativeAd(placementId);
        AdPoster.post(listener::onNativeAdLoaded);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = ready;
        ready = null;
        return ad;
    }
}
