/*
 * Binds each category group as a row with a title and a three-column vertical grid of child
 * categories. Every bind builds a fresh anonymous child adapter and fills it with the group's
 * list. A tap on a child calls MallGoodsListActivity.start with that child's mallId and its index
 * inside the group.
 */
package com.zendelia.funlife.adapter.mall

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.mall.CategoryBean
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.ui.activity.mall.MallGoodsListActivity
import com.zendelia.funlife.utils.ImageLoader
import android.widget.ImageView

class MallCategoryAdapter(private val context: BaseActivity) :
    BaseQuickAdapter<MallCategoryBean, BaseViewHolder>(R.layout.layout_mall_category_item) {
    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        helper.setText(R.id.tv_category_title, item?.title)
        val rvCategories = helper.getView<RecyclerView>(R.id.rv_categories)
        // The layout manager is set again on every bind because recycled rows reuse the same inner
        // RecyclerView.
        rvCategories?.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        val categoryAdapter = object : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.layout_category_child_item) {
            override fun convert(helper: BaseViewHolder, item: CategoryBean?) {
                ImageLoader.load(
                    Glide.with(context),
                    item?.logoUrl,
                    helper.getView<ImageView>(R.id.iv_category_child)
                )
                helper.setText(R.id.tv_category_child_title, item?.name)
            }
        }
        rvCategories?.adapter = categoryAdapter
        // A null group or list passes null to setNewData. The position later sent on click is the
        // index within this list, so the third child gives 2 whatever row it sits in.
        categoryAdapter.setNewData(item?.list)
        categoryAdapter.setOnItemClickListener{adapter,view, position ->
            val categoryBean = adapter.getItem(position) as CategoryBean
            MallGoodsListActivity.start(categoryBean.mallId,position)


        }
    }
}
