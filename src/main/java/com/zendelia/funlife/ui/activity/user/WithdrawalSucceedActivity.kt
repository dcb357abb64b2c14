package com.zendelia.funlife.ui.activity.user

import android.app.Activity
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity

/** 提现成功: shown after a speed withdrawal; closing it returns RESULT_OK to the withdrawal page. */
class WithdrawalSucceedActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_withdrawal_succeed

    override fun initData() {
        setMyTitle("提现成功")
        // The result is set as soon as the screen opens, so any way out, back or done, returns
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
    }

    override fun initListener() {
        backActivity()
        findViewById<TextView>(R.id.btn_done).setOnClickListener { finish() }
    }
}
