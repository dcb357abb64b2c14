/*
 * Shows each agreement's title in a row of layout_agreement_list_item.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AgreementBean

class AgreementAdapter(data: MutableList<AgreementBean?>) :
    BaseQuickAdapter<AgreementBean?, BaseViewHolder>(R.layout.layout_agreement_list_item, data) {
    override fun convert(helper: BaseViewHolder, item: AgreementBean?) {
        // The id comes from the ghsc R class, not the app R used for the layout; a null item
        // passes a null title.
        helper.setText(com.zendelia.funlife.ghsc.R.id.tv_agreement_title, item?.agreementTitle)
    }

}
