package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.zendelia.funlife.databinding.LayoutRefreshHeaderBinding

/**
 * Pull-to-refresh header (layout_refresh_header): its text follows the refresh state. With a second
 * level (the two-level header above it) a long pull tells the user that releasing opens it.
 */
class MyRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private val binding = LayoutRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var hasSecondLevel = false

    fun setHasSecondLevel(hasSecondLevel: Boolean) {
        this.hasSecondLevel = hasSecondLevel
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        binding.tvRefreshHeader.text = when (newState) {
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.ReleaseToTwoLevel -> if (hasSecondLevel) "释放进入二楼" else "释放立即刷新"
            RefreshState.Refreshing, RefreshState.RefreshReleased -> "正在刷新..."
            else -> "下拉刷新"
        }
    }
}
