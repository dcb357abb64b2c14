/*
 * Turns a server popup response into queued dialogs: setDialogBean walks the popup list, skips
 * withdrawn ids, picks a builder by popupType and gives each dialog a priority, handing it to
 * DialogManager or, for operate popups, to OperateDialog.showWithData. The object keeps state
 * across calls: the page key that decides whether closing a zero-purchase dialog posts a sticky
 * event, a parked popup for users without a token, and a counter passed into the red envelope flow
 * and cleared after the jump to withdrawal. requestOperateDialog builds a separate popup request
 * body and sends it.
 */
package com.zendelia.funlife.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap

import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.home.ZeroPopup
import com.zendelia.funlife.bean.onepay.DialogGoodsBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.OneSpikeRecomDialog
import com.zendelia.funlife.ui.widget.dialog.OpenWithdrawDialog
import com.zendelia.funlife.ui.widget.dialog.OperateDialog
import com.zendelia.funlife.ui.widget.dialog.ZeroBuyTemplateOneDialog
import com.zendelia.funlife.ui.widget.dialog.ZeroBuyTemplateTwoDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DialogManager
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.invalidPopupIds
import com.zendelia.funlife.utils.ext.setInvalidPopup

import org.greenrobot.eventbus.EventBus

object AppDialogUtils {

    /**
     * Passed to OpenWithdrawDialog and as the "homeDialogEnter" extra to the withdrawal screen; a
     * nonzero value makes bindRedOpen switch the dialog to auto open, and jumpToFastCash resets it
     * to 0 after starting that screen.
     */
    private var adInRedOpen = 0

    /**
     * Holds a type 5 popup that arrived while no user token was stored, instead of showing it; it
     * is only overwritten by later type 5 popups, never cleared here.
     */
    var openData: PopupNewVo? = null

    /**
     * Key of the most recent setDialogBean call, with null stored as an empty string;
     * zeroDialogClose posts its event only when this equals "home_dialog".
     */
    var currentDialogPage: String = ""

    /**
     * 展示弹窗数据
     */
    fun setDialogBean(mActivity: Activity?, key: String?, dialogBean: AppDialogBean?) {
        currentDialogPage = key ?: ""
        dialogBean?.backPopupNew.setInvalidPopup()
        val size = dialogBean?.popupNewVos?.size ?: 0
        if (size == 0) {
            // The dialog count is reset to 0 only for an empty or missing list; a non-empty list
            // leaves it as it was.
            DialogManager.getInstance().count.value = size
        }
        dialogBean?.popupNewVos?.forEachIndexed { index, vo ->
            // A popup the server has withdrawn (expired) is dropped.
            if (vo.id in invalidPopupIds) return@forEachIndexed
            // Each popup inherits the response-wide user level before it is built.
            vo.popupUserLevel = dialogBean.popupUserLevel
            // Earlier entries get a larger value: with 3 popups, index 0 gets 63 and index 2 gets
            // 61, so the list order is kept as priority order.
            val priority = size + 60 - index
            // Types not listed here (for example 1 or 6) are ignored without a dialog.
            when (vo.popupType) {
                2 -> {
                    try {
                        // A parse or dialog failure is printed and only this popup is skipped; the
                        // loop goes on with the next one.
                        val zero = GsonFactory.getSingletonGson()
                            .fromJson(vo.extendParam.toString(), ZeroPopup::class.java)
                        bindZeroDialogData(mActivity, zero, vo, priority)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                0 -> {
                    setOperateDialogData(mActivity, vo, priority)
                }

                5 -> {
                    // Without a token the popup is parked in openData rather than shown.
                    if (TextUtils.isEmpty(ConfigUtils.getUserToken(mActivity))) {
                        openData = vo
                    } else {
                        setOperateDialogData(mActivity, vo, priority)
                    }
                }

                3 -> {
                    try {
                        val firstOrderPopup = GsonFactory.getSingletonGson().fromJson(
                            vo.extendParam.toString(),
                            FirstOrderBagDataBean.DataBean::class.java
                        )
                        bindFirstOrderDialogData(mActivity, firstOrderPopup, vo, priority)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                4 -> {
                    // Forcing withdrawQuota to false here guarantees that bindRedOpen's check
                    // passes, even after an earlier envelope was opened.
                    BaseApplication.withdrawQuota = false
                    BaseApplication.physicsReturn = 2
                    bindRedOpen(mActivity, vo, priority)
                }

                7 -> {
                    try {
                        // extendParam is serialized back to JSON and read as a goods list; an
                        // empty or null list queues nothing.
                        val type = object : TypeToken<MutableList<DialogGoodsBean>>() {}.type
                        val list: MutableList<DialogGoodsBean>? =
                            GsonFactory.getSingletonGson().fromJson(
                                GsonFactory.getSingletonGson().toJson(vo.extendParam),
                                type
                            )
                        if (!list.isNullOrEmpty()) {
                            val dialog =
                                if (mActivity != null) OneSpikeRecomDialog(mActivity, list, vo)
                                else null
                            DialogManager.getInstance().addDialog(dialog, priority)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 展示运营弹窗
     */
    private fun setOperateDialogData(
        mActivity: Activity?,
        popupNewVo: PopupNewVo?,
        index: Int = 60
    ) {
        try {
            popupNewVo?.let {
                // A null or non-MainActivity activity makes the cast throw, and the catch then
                // drops the popup silently.
                OperateDialog(mActivity as MainActivity).showWithData(it, index)
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * 显示新用户红包弹窗
     *
     * @param firstOrderPopup 弹窗要显示的红包数据
     */
    private fun bindFirstOrderDialogData(
        mActivity: Activity?,
        firstOrderPopup: FirstOrderBagDataBean.DataBean?,
        popupNewVo: PopupNewVo?,
        index: Int = 60
    ) {
        // Missing bag data queues nothing.
        if (firstOrderPopup == null) return
        val dialog = FirstOrderBagDialog(mActivity, firstOrderPopup, popupNewVo)
        DialogManager.getInstance().addDialog(dialog, index)
    }

    /**
     * 显示新人0元购弹窗
     *
     * @param bean 0元购对象
     */
    private fun bindZeroDialogData(
        mActivity: Activity?,
        bean: ZeroPopup?,
        popupNewVo: PopupNewVo?,
        index: Int = 60
    ) {
        //获取后台时间
        val surPlusTime = bean?.surPlusTime ?: 0L
        // The remaining time is capped at 172800000: a surPlusTime of 100000 stays 100000, while
        // 500000000 becomes 172800000; a null bean gives 0.
        val personTimeStamp = 172800000L.coerceAtMost(surPlusTime)
        // The countdown record is sent before either template is built, even when no activity is
        // available.
        ClickRecordUtil.freeGoodsRecord(mActivity, "countDown", 0)
        //template 1-样式一 其他-样式二
        if (bean?.template == 1) {
            val dialog =
                if (mActivity != null) ZeroBuyTemplateOneDialog(mActivity, personTimeStamp, popupNewVo)
                else null
            dialog?.setListener(object : ZeroBuyTemplateOneDialog.OnClickListener {
                override fun open() {
                    ClickRecordUtil.freeGoodsRecord(mActivity, "immediateBuy", 0)
                    // Opening records the purchase click and the popup id, then starts the web
                    // page.
                    ClickRecordUtil.dialogPoint("click", popupNewVo?.id.toString())
                    zeroDialogOpen(mActivity)
                }

                override fun close(time: Long) {
                    zeroDialogClose(time)
                }
            })

            dialog?.setOnCancelListener { }
            DialogManager.getInstance().addDialog(dialog, index)
        } else {
            val dialog =
                if (mActivity != null) ZeroBuyTemplateTwoDialog(mActivity, personTimeStamp, popupNewVo)
                else null
            dialog?.setListener(object : ZeroBuyTemplateOneDialog.OnClickListener {
                override fun open() {
                    ClickRecordUtil.freeGoodsRecord(mActivity, "immediateBuy", 0)
                    ClickRecordUtil.dialogPoint("click", popupNewVo?.id.toString())
                    zeroDialogOpen(mActivity)
                }

                override fun close(time: Long) {
                    zeroDialogClose(time)
                }
            })
            dialog?.setOnCancelListener { }
            DialogManager.getInstance().addDialog(dialog, index)
        }
    }

    private fun zeroDialogClose(time: Long) {
        if (currentDialogPage == "home_dialog") {
            //发出粘性eventbus消息
            val iMessage: MessageEvent = MessageEvent.getInstance()
            iMessage.mCode = Constants.ZeroClose
            // Sticky, so a subscriber that registers after the dialog closed still receives the
            // last ZeroClose event.
            EventBus.getDefault().postSticky(iMessage)
        }
    }

    private fun zeroDialogOpen(mActivity: Activity?) {
        val bundle = Bundle()
        bundle.putString("Title", "新人0元购")
        bundle.putString("URL", UrlPath.URL_FREE_GOODS)
        // Without an activity, nothing is started.
        mActivity?.let { ctx ->
            val mIntent = Intent(mActivity, WebContentActivity::class.java)
            mIntent.putExtras(bundle)
            ctx.startActivity(mIntent)
        }
    }

    /**
     * 开红包界面
     */
    fun bindRedOpen(mActivity: Activity?, popupNewVo: PopupNewVo?, index: Int = 60) {
        //弹出开红包对话框
        if (BaseApplication.withdrawQuota == false) {
            val dialog =
                if (mActivity != null) OpenWithdrawDialog(mActivity, adInRedOpen, popupNewVo)
                else null
            dialog?.setOnClickListener(object : OpenWithdrawDialog.OpenListener {
                override fun jump() {
                    jumpToFastCash(mActivity)
                }

                override fun kai() {
                    BaseApplication.withdrawQuota = true
                    ClickRecordUtil.recordGuideLogin("openRedEnvelope")
                    ClickRecordUtil.dialogPoint("click", popupNewVo?.id.toString())
                }
            })
            DialogManager.getInstance().addDialog(dialog, index)
            // Auto open is switched on after the dialog is queued, and only when the counter is
            // nonzero.
            if (adInRedOpen != 0 && dialog != null) {
                dialog.setAutoOpen(true)
            }
        }
    }

    private fun jumpToFastCash(mActivity: Activity?) {
        mActivity?.let {
            val intent = Intent(mActivity, WithdrawalActivity2::class.java)
                .putExtra("withdrawalType", 1)
                .putExtra("homeDialogEnter", adInRedOpen)
            mActivity.startActivity(intent)
            //重置数据
            adInRedOpen = 0
        }
    }

    fun requestOperateDialog(
        mContext: Context,
        code: String,
        positionSort: Int?,
        version: String?,
        popupTime: String?,
        popupUserLevel: Int?
    ) {
        val bodyMap = ArrayMap<String, String?>()
        bodyMap["positionCode"] = code
        // Kotlin's toString on a null Int gives the text "null", so a missing sort or user level
        // is sent as that string rather than omitted.
        bodyMap["positionSort"] = positionSort.toString()
        bodyMap["version"] = version
        bodyMap["popupUserLevel"] = popupUserLevel.toString()
        bodyMap["popupTime"] = popupTime
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java)
            .getDialog(bodyMap)
            .enqueue(object : MyCallBack<AppDialogBean>() {
                override fun onSuccess(response: AppDialogBean?) {

                }

                override fun onFail(code: Int, message: String?, errorData: String?) {

                }
            })
    }
}
