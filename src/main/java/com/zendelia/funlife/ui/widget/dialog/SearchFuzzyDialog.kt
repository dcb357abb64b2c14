package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.constant.MallId

/**
 * 剪切板模糊搜索弹窗: copied text that names no goods item, offered as a search on one of the
 * three shops. The listener gets the text and the shop's mallId and closes the dialog itself.
 */
class SearchFuzzyDialog(activity: Activity, private val strSearch: String) :
    Dialog(activity, R.style.wechat_dialog) {

    private var onSearchClick: ((String?, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_search_fuzzy)
        findViewById<TextView>(R.id.tv_content)?.text = strSearch
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { cancel() }
        findViewById<TextView>(R.id.btn_taobao)?.setOnClickListener { onSearchClick?.invoke(strSearch, MallId.TAOBAO) }
        findViewById<TextView>(R.id.btn_jd)?.setOnClickListener { onSearchClick?.invoke(strSearch, MallId.JINGDONG) }
        findViewById<TextView>(R.id.btn_pdd)?.setOnClickListener { onSearchClick?.invoke(strSearch, MallId.PINDUODUO) }
    }

    fun setOnSearchClickListener(listener: (String?, Int) -> Unit) {
        onSearchClick = listener
    }
}
