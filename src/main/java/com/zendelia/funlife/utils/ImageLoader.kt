package com.zendelia.funlife.utils

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/**
 * Glide loads into image views. model is a URL string, a drawable resource id, or anything Glide takes.
 */
object ImageLoader {

    @JvmStatic
    fun load(requestManager: RequestManager, model: Any?, imageView: ImageView?) {
        imageView ?: return
        requestManager.load(model).into(imageView)
    }

    /** The same as load. */
    @JvmStatic
    fun loadImage(requestManager: RequestManager, model: Any?, imageView: ImageView?) =
        load(requestManager, model, imageView)

    /** Loads with a transformation such as RoundedCorners or CircleCrop. */
    @JvmStatic
    fun loadImageWithTransform(
        requestManager: RequestManager, model: Any?, imageView: ImageView?, transformation: Transformation<Bitmap>
    ) {
        imageView ?: return
        requestManager.load(model).apply(RequestOptions.bitmapTransform(transformation)).into(imageView)
    }

    /**
     * Loads an animated image resource (GIF, or animated WebP on Android 9+). still shows only its
     * first frame; centerCrop fills the view.
     */
    @JvmStatic
    fun loadWebpGif(
        requestManager: RequestManager, @DrawableRes resId: Int, imageView: ImageView?,
        still: Boolean = false, centerCrop: Boolean = false
    ) {
        imageView ?: return
        var request = requestManager.load(resId)
        if (still) request = request.dontAnimate()
        if (centerCrop) request = request.centerCrop()
        request.into(imageView)
    }
}
