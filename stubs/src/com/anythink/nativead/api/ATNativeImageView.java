// Stand-in for the TopOn (AnyThink) ad SDK view com.anythink.nativead.api.ATNativeImageView: an
// ImageView that is given an image URL. No network: it keeps the URL and shows no picture for it.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    private String imageUrl;

    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        imageUrl = url;
        setImageDrawable(null);
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
