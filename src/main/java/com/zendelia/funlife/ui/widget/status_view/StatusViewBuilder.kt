/*
 * Copies every value of the Builder into read-only fields at build(), so changing the Builder
 * afterwards does not affect an instance already built.
 */
package com.zendelia.funlife.ui.widget.status_view

/**
 * Settings of a StatusView: which states offer a retry button, what a retry does, and the icon
 * and tip of the empty state. Built with StatusViewBuilder.Builder().
 */
class StatusViewBuilder private constructor(builder: Builder) {
    /**
     * StatusView reads these fields each time it shows a state, so an instance passed to config()
     * takes effect on the next show call.
     */
    val showEmptyRetry = builder.showEmptyRetry
    val emptyIcon = builder.emptyIcon
    val emptyTip = builder.emptyTip
    val showErrorRetry = builder.showErrorRetry
    val onErrorRetry = builder.onErrorRetry
    val showNoNetRetry = builder.showNoNetRetry
    val onNoNetRetry = builder.onNoNetRetry

    class Builder {
        internal var showEmptyRetry = false
        /**
         * 0 means no icon; StatusView then keeps the layout's own image.
         */
        internal var emptyIcon = 0
        internal var emptyTip: String? = null
        internal var showErrorRetry = false
        /**
         * A null retry action leaves a visible retry button doing nothing when tapped.
         */
        internal var onErrorRetry: (() -> Unit)? = null
        internal var showNoNetRetry = false
        internal var onNoNetRetry: (() -> Unit)? = null

        fun showEmptyRetry(show: Boolean) = apply { showEmptyRetry = show }

        fun setEmptyIcon(icon: Int) = apply { emptyIcon = icon }

        fun setEmptyTip(tip: String) = apply { emptyTip = tip }

        fun showErrorRetry(show: Boolean) = apply { showErrorRetry = show }

        fun setOnErrorRetryClickListener(listener: () -> Unit) = apply { onErrorRetry = listener }

        fun showNoNetRetry(show: Boolean) = apply { showNoNetRetry = show }

        fun setOnNoNetRetryClickListener(listener: () -> Unit) = apply { onNoNetRetry = listener }

        fun build() = StatusViewBuilder(this)
    }
}
