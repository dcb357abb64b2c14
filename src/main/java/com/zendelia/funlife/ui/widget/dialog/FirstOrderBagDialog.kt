/*
 * Builds the packet popup from the bag data and uses the popup entry's name when the bag has no
 * title. Showing it records an exposure and caches the popup entry under the current dialog page,
 * the value the next popup check sends back. The countdown starts in onCreate and is stopped in
 * dismiss.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.utils.saveCacheData

/**
 * The new-user first-order red packet popup (popupType 3): amount, time left and a button that
 * follows the packet's link, or else the popup's.
 */
class FirstOrderBagDialog(
    private val activity: Activity?,
    private val bag: FirstOrderBagDataBean.DataBean,
    private val popupNewVo: PopupNewVo?
) : Dialog(requireNotNull(activity), R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_first_order_bag)
        findViewById<TextView>(R.id.tv_bag_title).text = bag.title ?: popupNewVo?.name
        // A null amount shows as ¥0.
        findViewById<TextView>(R.id.tv_bag_amount).text = "¥${bag.redAmount ?: "0"}"
        // A missing time starts at 0, so the countdown shows 00:00:00 and ends at once.
        findViewById<CountdownView>(R.id.cv_bag_time).start(bag.surPlusTime ?: 0)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_bag_dialog_buy).setOnClickListener {
            // With no popup entry, the id is recorded as the string "null".
            ClickRecordUtil.dialogPoint("click", popupNewVo?.id.toString())
            // The link and its type both come from the bag only when the bag's linkUrl is set;
            // otherwise both come from the popup, so the two never mix.
            val link = if (bag.linkUrl.isNullOrEmpty()) popupNewVo?.redirectUrl else bag.linkUrl
            val type = if (bag.linkUrl.isNullOrEmpty()) popupNewVo?.redirectType else bag.linkType
            (activity as? BaseActivity)?.redirectJump(type, bag.title, link, 0, 0)
            dismiss()
        }
    }

    override fun dismiss() {
        // Stopping here keeps the timer from ticking on after the dialog closes.
        findViewById<CountdownView>(R.id.cv_bag_time)?.stop()
        super.dismiss()
    }

    override fun show() {
        super.show()
        ClickRecordUtil.dialogPoint("expose", popupNewVo?.id.toString())
        saveCacheData(AppDialogUtils.currentDialogPage, popupNewVo)
    }
}
