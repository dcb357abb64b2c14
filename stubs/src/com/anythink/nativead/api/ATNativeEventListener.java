// Stand-in for the TopOn (AnyThink) ad SDK interface com.anythink.nativead.api.ATNativeEventListener
// (impression and click of a native ad).
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo);

    void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo);
}
