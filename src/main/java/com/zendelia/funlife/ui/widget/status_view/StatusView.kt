package com.zendelia.funlife.ui.widget.status_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.NetUtils

/**
 * Shows either its own children (the content) or one state view in their place: loading
 * (layout_loading), empty (layout_empty), error (layout_error, or the layout set with
 * setErrorView) or no network (layout_no_network, shown by showErrorView when the device is
 * offline). State views are inflated on first use and kept.
 */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var builder = StatusViewBuilder.Builder().build()

    @LayoutRes
    private var errorLayoutId = R.layout.layout_error

    private val stateViews = HashMap<Int, View>()

    fun config(builder: StatusViewBuilder) {
        this.builder = builder
    }

    fun setErrorView(@LayoutRes layoutId: Int) {
        errorLayoutId = layoutId
    }

    fun showContentView() {
        show(null)
    }

    fun showLoadingView() {
        show(stateView(R.layout.layout_loading))
    }

    fun showEmptyView() {
        val view = stateView(R.layout.layout_empty)
        if (builder.emptyIcon != 0) {
            view.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(builder.emptyIcon)
        }
        builder.emptyTip?.let { view.findViewById<TextView>(R.id.tv_text)?.text = it }
        view.findViewById<View>(R.id.tv_retry)?.visibility =
            if (builder.showEmptyRetry) View.VISIBLE else View.GONE
        show(view)
    }

    fun showErrorView() {
        if (!NetUtils.isNetworkAvailable(context)) {
            showRetryView(R.layout.layout_no_network, builder.showNoNetRetry, builder.onNoNetRetry)
        } else {
            showRetryView(errorLayoutId, builder.showErrorRetry, builder.onErrorRetry)
        }
    }

    private fun showRetryView(@LayoutRes layoutId: Int, showRetry: Boolean, retry: (() -> Unit)?) {
        val view = stateView(layoutId)
        view.findViewById<View>(R.id.tv_retry)?.apply {
            visibility = if (showRetry) View.VISIBLE else View.GONE
            setOnClickListener { retry?.invoke() }
        }
        show(view)
    }

    private fun stateView(@LayoutRes layoutId: Int): View =
        stateViews.getOrPut(layoutId) {
            LayoutInflater.from(context).inflate(layoutId, this, false).also { addView(it) }
        }

    /**
     * Shows the given state view, or the content when it is null, and hides the rest.
     */
    private fun show(shown: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val visible = if (child in stateViews.values) child == shown else shown == null
            child.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
