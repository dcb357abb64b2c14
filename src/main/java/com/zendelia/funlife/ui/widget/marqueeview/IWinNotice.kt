/*
 * A marquee entry: its info text is parsed as HTML, and its user image URL is optional.
 */
package com.zendelia.funlife.ui.widget.marqueeview

interface IWinNotice {

    fun getWinInfo(): String

    fun getUserUrl(): String?

}
