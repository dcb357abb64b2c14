/*
 * Shows one image inside a FrameLayout: each constructor inflates the same layout into this view,
 * so the zoomable image and its loading view exist as children. setData resets the zoom view,
 * hides the loading view and loads a URL through ImageLoader with Glide tied to this view's
 * context; setImageDrawable sets a drawable directly instead.
 */
package com.zendelia.funlife.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.view.GifLoadView
import com.zendelia.funlife.ui.widget.view.ZoomImageView
import com.zendelia.funlife.utils.ImageLoader

class FragmentImage : FrameLayout {
    constructor(context: Context) : super(context)
    {
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_fragmentimg_view,this)
        initView(view)
    }
    constructor(context:Context,attr:AttributeSet?) : super(context,attr){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_fragmentimg_view,this)
        initView(view)
    }
    constructor(context: Context,attr: AttributeSet?,defaultStyle:Int): super(context,attr,defaultStyle){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_fragmentimg_view,this)
        initView(view)
    }
    private fun initView(layoutView:View){
    }
    public fun setData(url:String){
        val fragmentimg_iv = findViewById<ZoomImageView>(R.id.fragmentimg_iv)
        // If the layout lacks the image view, the URL is ignored.
        if(fragmentimg_iv!=null){
            // Reset runs before loading so a reused view does not keep the previous zoom.
            fragmentimg_iv.reset()
            val loadView = findViewById<GifLoadView>(R.id.fragmentimg_loading)
            if(loadView!=null){
                loadView.visibility = View.GONE
            }
            ImageLoader.loadImage(Glide.with(context),url,fragmentimg_iv)
        }
    }
    fun setImageDrawable(drawable:Drawable?){
        val fragmentimg_iv = findViewById<ZoomImageView>(R.id.fragmentimg_iv)
        // A null drawable is passed through to the image view.
        fragmentimg_iv?.setImageDrawable(drawable)
    }
}
