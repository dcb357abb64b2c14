package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
<<<<<<< HEAD
import android.view.LayoutInflater
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.zendelia.funlife.databinding.LayoutRefreshHeaderBinding

/**
 * Pull-to-refresh header (layout_refresh_header): its text follows the refresh state.
 */
class MyRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private val binding = LayoutRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        binding.tvRefreshHeader.text = when (newState) {
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
=======
import android.view.Gravity
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.api.RefreshHeader

/**
 * The mall tab's pull-to-refresh header: a line of text that follows the pull. With a second
 * level (the two-level header above it) a long pull tells the user that releasing opens it.
 */
class MyRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val tvState = TextView(context)
    private var hasSecondLevel = false

    init {
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        tvState.setPadding(0, padding, 0, padding)
        tvState.text = "下拉刷新"
        addView(tvState, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
    }

    fun setHasSecondLevel(hasSecondLevel: Boolean) {
        this.hasSecondLevel = hasSecondLevel
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        tvState.text = when (newState) {
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.ReleaseToTwoLevel -> if (hasSecondLevel) "释放进入二楼" else "释放立即刷新"
>>>>>>> mall
            RefreshState.Refreshing, RefreshState.RefreshReleased -> "正在刷新..."
            else -> "下拉刷新"
        }
    }
<<<<<<< HEAD
=======

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        tvState.text = if (success) "刷新完成" else "刷新失败"
        return super.onFinish(refreshLayout, success)
    }
>>>>>>> mall
}
