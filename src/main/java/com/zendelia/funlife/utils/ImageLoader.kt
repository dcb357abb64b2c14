package com.zendelia.funlife.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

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
     * Loads an animated image resource (GIF, or animated WebP on Android 9+); it loops unless
     * playOnce, and centerCrop fills the view.
     */
    @JvmStatic
    fun loadWebpGif(
        requestManager: RequestManager, @DrawableRes resId: Int, imageView: ImageView?,
        playOnce: Boolean = false, centerCrop: Boolean = false
    ) {
        imageView ?: return
        var request = requestManager.load(resId).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean = false

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                if (resource is GifDrawable) resource.setLoopCount(if (playOnce) 1 else GifDrawable.LOOP_FOREVER)
                return false
            }
        })
        if (centerCrop) request = request.centerCrop()
        request.into(imageView)
    }
}
