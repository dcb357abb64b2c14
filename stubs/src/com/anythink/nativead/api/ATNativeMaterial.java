// Stand-in for the TopOn (AnyThink) ad SDK type com.anythink.nativead.api.ATNativeMaterial: the
// content of a self-rendered native ad, with the getters the app's render code reads.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getCallToActionText();

    View getAdMediaView(ViewGroup parent);

    int getMainImageHeight();

    int getMainImageWidth();

    String getMainImageUrl();

    View getAdLogoView();

    String getAdChoiceIconUrl();

    Bitmap getAdLogo();

    String getAdFrom();

    View getShakeView(int width, int height, ShakeViewListener listener);

    /** Called when the shake view is dismissed. */
    interface ShakeViewListener {
        void onDismiss();
    }
}
