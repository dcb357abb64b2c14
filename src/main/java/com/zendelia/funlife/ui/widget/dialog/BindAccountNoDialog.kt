/*
 * Fills both inputs from the given values and picks the title from whether an account exists. On
 * commit it checks the trimmed inputs in order: an empty account is reported first, then an empty
 * name, and the listener runs only when both are filled. Commit does not dismiss the dialog; only
 * the cancel icon closes it here.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ToastUtils

/**
 * Binds (or changes) the Alipay account that withdrawals are paid to, pre-filled with the
 * current one. Commit hands the trimmed account number and real name to the listener; both are
 * required.
 */
class BindAccountNoDialog(context: Context, private val accountNo: String?, private val realName: String?) :
    android.app.Dialog(context, R.style.wechat_dialog) {

    private var onCommit: ((accountNo: String, realName: String) -> Unit)? = null

    fun setOnCommitClickListener(listener: (accountNo: String, realName: String) -> Unit) {
        onCommit = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_bind_account_nomber)
        val edtAccount = findViewById<EditText>(R.id.edt_account_no)
        val edtName = findViewById<EditText>(R.id.edt_real_name)
        edtAccount.setText(accountNo ?: "")
        edtName.setText(realName ?: "")
        // A null or empty account means none is bound yet, so the title reads bind instead of
        // change.
        findViewById<TextView>(R.id.tv_title_bind).text = if (accountNo.isNullOrEmpty()) "绑定支付宝" else "修改支付宝"
        // cancel() rather than dismiss(), so a cancel listener set by the caller also runs.
        findViewById<ImageView>(R.id.btn_cancel).setOnClickListener { cancel() }
        findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            // Trimming makes input of only spaces count as empty, so "  " fails the account check.
            val account = edtAccount.text.toString().trim()
            val name = edtName.text.toString().trim()
            when {
                account.isEmpty() -> ToastUtils.shortToast("请输入支付宝账号")
                name.isEmpty() -> ToastUtils.shortToast("请输入真实姓名")
                else -> onCommit?.invoke(account, name)
            }
        }
    }
}
