package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.utils.DialogManager
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.saveCacheData

/**
 * A configured picture popup: tapping the picture follows its link, the close icon cancels it.
 */
class OperateDialog(private val activity: Activity) : Dialog(activity, R.style.wechat_dialog) {

    private var imgUrl: String? = null
    private var onPicture: () -> Unit = {}
    private var popupNewVo: PopupNewVo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_operate)
        val picture = findViewById<ImageView>(R.id.iv_operate)
        // imgUrl is read when the dialog is created, on its first show; showWithData sets it
        // before that.
        ImageLoader.load(Glide.with(context), imgUrl, picture)
        picture.setOnClickListener {
            onPicture()
            dismiss()
        }
        // cancel(), unlike the picture tap's dismiss(), also fires a cancel listener.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { cancel() }
    }

    /** A server popup (popupType 0 or 5), queued in DialogManager at priority index. */
    fun showWithData(popup: PopupNewVo, index: Int) {
        // Only this entry sets popupNewVo, so only server popups are recorded on show.
        popupNewVo = popup
        imgUrl = popup.imgUrl
        onPicture = {
            ClickRecordUtil.dialogPoint("click", popup.id.toString())
            (activity as? BaseActivity)?.redirectJump(popup.redirectType, popup.name, popup.redirectUrl, 0, 0)
        }
        // Not shown here; DialogManager shows it in its turn.
        DialogManager.getInstance().addDialog(this, index)
    }

    /** An operation popup of a screen (OperateDataBean), shown at once. */
    fun showWithData(popup: OperateDataBean.DataBean.PopupBean) {
        imgUrl = popup.imgUrl
        // Screen popups get no click record and no cache entry.
        onPicture = { (activity as? BaseActivity)?.redirectJump(popup.linkType, popup.name, popup.linkUrl, 0, 0) }
        show()
    }

    override fun show() {
        super.show()
        // A server popup is recorded as shown, and kept as the page's last popup, which the next
        // popup check sends back.
        popupNewVo?.let {
            ClickRecordUtil.dialogPoint("expose", it.id.toString())
            saveCacheData(AppDialogUtils.currentDialogPage, it)
        }
    }
}
