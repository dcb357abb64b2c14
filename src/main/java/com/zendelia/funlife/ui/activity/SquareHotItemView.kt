/*
 * Renders one square post as a list item: avatar, name, issue or send time, lucky code, text, an
 * image grid and an optional goods card with a join button. Each constructor inflates the same
 * layout into this view and calls initView, which attaches an image adapter to the inner
 * RecyclerView. setData stores the post and fills every field, switching several of them on
 * whether pubSource is 1. The image click handler reads the stored post when the click happens, so
 * a preview always shows the images of the post bound last, even after the view has been bound to
 * several posts in turn.
 */
package com.zendelia.funlife.ui.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SquareHotImageAdapter
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.format2
import com.zendelia.funlife.utils.setTextColorc

/**
 *@description：广场-热门页面-item样式，同广场-优晒页面的item
 */
class SquareHotItemView : FrameLayout {

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_squarehot_item_view, this
        )
        initView(view)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_squarehot_item_view, this
        )
        initView(view)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_squarehot_item_view, this
        )
        initView(view)
    }

    private fun initView(view: View) {
        val adapter = SquareHotImageAdapter()
        // Copies uploadPic into a new list and passes it, with the clicked value, to
        // ImagePreviewActivity.start; a missing list gives an empty one.
        adapter.onItemClick = {
            val list = data?.uploadPic
            val images = ArrayList<String>()
            list?.forEach {
                images.add(it)
            }
            ImagePreviewActivity.start(context, it, images)
        }
        // No field holds this adapter; getAdapter finds it again through the RecyclerView.
        view.findViewById<RecyclerView>(R.id.squarehot_item_rv)?.adapter = adapter
    }

    /**
     * Null until the first setData, so an image click before that previews an empty list.
     */
    private var data: SquareHot? = null
    fun setData(data: SquareHot) {
        this.data = data
        // For example, pubSource 1 gives the logo, a fixed name, sendTime, the official badge and
        // no lucky code; any other value gives ic_head2, nickName, issue and the code.
        val official = data.pubSource==1
        //头像
        findViewById<ShapeableImageView>(R.id.squarehot_item_photo)?.let {
            ImageLoader.loadImage(
                Glide.with(context),
                if (official) R.mipmap.start_logo else R.mipmap.ic_head2,
                it
            )
        }

        //名称
        findViewById<TextView>(R.id.squarehot_item_name)?.let {
            it.setTextColorc(R.color.color_333333)
            it.text = if(official) "示例优选" else data.nickName
        }

        //期号
        findViewById<TextView>(R.id.squarehot_item_time)?.let {
            it.text = if (official) data.sendTime else data.issue
        }

        //官方标签
        findViewById<ImageView>(R.id.squarehot_item_official)?.let {
            it.visibility = if (official) VISIBLE else GONE
        }

        //抽奖码
        findViewById<TextView>(R.id.squarehot_item_code)?.let {
            it.visibility = if (official) GONE else VISIBLE
        }
        // The code text is set even when the official branch has hidden the view.
        findViewById<TextView>(R.id.squarehot_item_code)?.let {
            it.text = data.luckyNumber
        }

        //内容
        findViewById<TextView>(R.id.squarehot_item_content)?.let {
            it.text = data.presetContent
        }

        //图片
        getAdapter()?.setNewData(data.uploadPic)

        //商品
        if ((data.goodsId ?: 0L) == 0L) {
            findViewById<ConstraintLayout>(R.id.squarehot_item_goods)?.let {
                it.visibility = GONE
            }
        } else {
            findViewById<ConstraintLayout>(R.id.squarehot_item_goods)?.let {
                it.visibility = VISIBLE
            }
        }
        findViewById<ShapeableImageView>(R.id.squarehot_item_goods_img)?.let {
            ImageLoader.loadImage(
                Glide.with(context),
                data.goodsImgUrl,
                it
            )
        }
        findViewById<TextView>(R.id.squarehot_item_goods_name)?.let {
            it.text = data.goodsTitle
        }
        findViewById<TextView>(R.id.squarehot_item_goods_orange)?.let {
            it.text = "商品价值：¥ ${data.goodsPrice?.format2()}"
        }
        findViewById<TextView>(R.id.squarehot_item_goods_try)?.let {
            // A flag of true shows the joined text and the light background; the activity ignores
            // clicks on such rows.
            it.text = if(data.flag==true) "已参与" else "0.1元抢"
        }
        findViewById<TextView>(R.id.squarehot_item_goods_try)?.let {
            it.setBackgroundResource(
                if (data.flag == true) R.drawable.corner_ffe4e4_20dp
                else R.drawable.corner_gradient_e4b05f_20dp
            )
        }
        findViewById<TextView>(R.id.squarehot_item_goods_try)?.let {
            // The text color is the same in both states; only the text and the background change.
            it.setTextColorc(R.color.color_FF3C14)
        }
    }

    private fun getAdapter(): SquareHotImageAdapter? {
        return findViewById<RecyclerView>(R.id.squarehot_item_rv)?.adapter as? SquareHotImageAdapter
    }
}
