/*
 * Shows each child category's title and icon, preferring a remote logo URL and falling back to a
 * resource id.
 */
package com.zendelia.funlife.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.StringUtils

class CategoriesExpandableAdapter(data: List<CategoryDataBean.DataBean.ChildrenBean>) :
    BaseQuickAdapter<CategoryDataBean.DataBean.ChildrenBean?, BaseViewHolder>(
        R.layout.layout_all_categories_item,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CategoryDataBean.DataBean.ChildrenBean?) {
        // Any exception while binding is swallowed, leaving the row as far as it got.
        try {
            helper.setText(R.id.tv_adv_type, item?.title)
            // When the URL counts as empty, the resource is used unless logoResouce is -1; a null
            // item yields null here, which is not -1, so load is still called.
            if (!StringUtils.isEmpty(item?.logoUrl)) {
                ImageLoader.load(Glide.with(mContext), item?.logoUrl, helper.getView(R.id.iv_adv_type))
            } else if (item?.logoResouce != -1) {
                ImageLoader.load(Glide.with(mContext), item?.logoResouce, helper.getView(R.id.iv_adv_type))
            }
        } catch (e: Exception) {
        }
    }
}
