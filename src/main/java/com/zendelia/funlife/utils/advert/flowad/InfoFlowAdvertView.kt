/*
 * Builds an info-flow ad container that picks a concrete ad view by the slot's adId and places it
 * in the inflated layout. The chosen view's callbacks pass through a wrapper listener, which
 * records events via ClickRecordUtil, updates load/show flags and relays them to advertListener.
 * addParentView ties the inner view to the host Lifecycle. After 700 ms it replays any load/show
 * outcome already recorded in the flags to advertListener, then attaches this container to the
 * given parent.
 */
package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.ClickRecordUtil

/**
 * Description: 信息流广告的容器，根据广告位加载对应厂商的广告控件（自渲染-TopOn）
 */
class InfoFlowAdvertView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private val tag = "BaseAdvertView"

    /**
     * Both start true and turn false once the inner view reports a load or show result; the
     * delayed check in addParentView reads them to decide what to replay.
     */
    private var isLoading: Boolean = true
    private var isShowing: Boolean = true

    /**
     * Outcome of the latest load/show report; only meaningful once the matching
     * isLoading/isShowing flag is false.
     */
    private var isLoadingSuccess = false
    private var isShowSuccess = false

    /**
     * Assigned only when the created view implements IAdvertView; lifecycle events and onDestroy
     * are forwarded to it.
     */
    private var iAdvertView: IAdvertView? = null

    /**
     * Receives both the relayed callbacks and the delayed replay; onDestroy clears it so later
     * callbacks reach no one.
     */
    var advertListener: AdvertListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_infoflowadvert_view, this) //绑定xml的布局
    }

    /**
     * Also run by the ON_DESTROY observer registered in addParentView.
     */
    fun onDestroy() {
        iAdvertView?.onDestroy()
        advertListener = null
        if (parent is ViewGroup) (parent as ViewGroup).removeView(this)
    }


    /**
     * @param codeSeat 广告位信息
     * @param parentWidth 广告控件父容器的宽度，为了设置广告宽度，展示完整
     */
    fun setAdvertView(codeSeat: AdvertCodeBean, parentWidth: Int) {
        val context: Context = context ?: let {
            LogUtils.e(tag, "context is null")
            return
        }
        var view: View? = null
        // Only adId 3 creates a view; any other id leaves view null, so nothing is added or loaded
        // and iAdvertView keeps its previous value.
        when (codeSeat.adId) {
            3 -> {
                view = TopOnAdvertView(context)
            }
            else -> {}
        }

        if (view != null) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The ad view goes into the inner LinearLayout of the inflated layout; if that id is
            // missing, the view is not attached but still loads below.
            val linearLayout = findViewById<LinearLayout>(R.id.infoflow_advert_root)
            linearLayout?.addView(view)
        }
        // The listener is set before loadAdvert so no callback fired during loading is missed.
        if (view is IAdvertView) {
            view.adListener = getAdListener(codeSeat)
            view.loadAdvert(context, codeSeat, parentWidth)
            iAdvertView = view
        }
    }

    /**
     * Records "request" once per call. The returned wrapper records "response", "show", "error"
     * and "click". adLoadFail records nothing, and close does nothing.
     */
    private fun getAdListener(codeSeat: AdvertCodeBean): AdvertListener {
        ClickRecordUtil.advertEventRecord(codeSeat, "request")
        return object : AdvertListener {
            override fun adLoadSuccess() {
                isLoading = false
                isLoadingSuccess = true
                advertListener?.adLoadSuccess()
                ClickRecordUtil.advertEventRecord(codeSeat, "response")
            }

            override fun adLoadFail() {
                isLoading = false
                isLoadingSuccess = false
                advertListener?.adLoadFail()
            }

            override fun adShowSuccess() {
                isShowing = false
                isShowSuccess = true
                advertListener?.adShowSuccess()
                ClickRecordUtil.advertEventRecord(codeSeat, "show")
            }

            override fun adShowFail() {
                isShowing = false
                isShowSuccess = false
                advertListener?.adShowFail()
                ClickRecordUtil.advertEventRecord(codeSeat, "error")
            }

            override fun close() {

            }

            override fun adClick() {
                advertListener?.adClick()
                ClickRecordUtil.advertEventRecord(codeSeat, "click")
            }
        }
    }


    //父容器addView该InfoFlowAdvertView
    fun addParentView(parentView: ViewGroup?, lifecycle: Lifecycle?) {
        // With a null lifecycle no observer is added. Inside onLifeDestroy, this is the observer,
        // so it unregisters itself after teardown.
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onLifeResume() {
                iAdvertView?.onResume()
                LogUtils.e("onLifeResume")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onLifePause() {
                iAdvertView?.onPause()
                LogUtils.e("onLifePause")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onLifeDestroy() {
                onDestroy()
                LogUtils.e("onLifeDestroy")
                lifecycle.removeObserver(this)
            }
        })

        //700毫秒后判断之前的广告控件是否展示了
        parentView?.postDelayed({
            //load和show的都没走，不再展示广告,load和show的有一个走过，再判断成功还是失败
            if (!isLoading) {
                //load成功了，再判断show
                if (isLoadingSuccess) {
                    // Example: load succeeded and show failed before the 700 ms elapsed, so the
                    // listener gets adLoadSuccess, then adShowFail. If load has not reported yet,
                    // nothing is replayed. A null parentView skips this whole block, including
                    // addView.
                    advertListener?.adLoadSuccess()

                    //show走过了，再判断成功还是失败
                    if (!isShowing) {
                        //show成功
                        if (isShowSuccess) {
                            advertListener?.adShowSuccess()
                        } else {
                            advertListener?.adShowFail()
                        }
                    }
                } else {
                    advertListener?.adLoadFail()
                }
            }

            // Inside this lambda, this is the container; it is detached first because
            // ViewGroup.addView throws when the child already has a parent.
            if (parent is ViewGroup) (parent as ViewGroup).removeView(this)
            parentView.addView(this)
        }, 700)
    }


}
