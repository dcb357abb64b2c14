package com.zendelia.funlife.ui.activity

import androidx.fragment.app.FragmentTransaction

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.fragment.EquityFragment

class EquityActivity : BaseActivity() {

    private var fragmentTransaction: FragmentTransaction? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_equity
    }

    /**
     * A fresh transaction is begun on every call, and the fragment is added into frame_layout and
     * committed straight away, unless a re-created activity already holds its restored fragment.
     */
    override fun initData() {
        if (supportFragmentManager.findFragmentById(R.id.frame_layout) != null) return
        //创建Tran
        fragmentTransaction = supportFragmentManager.beginTransaction()
        //添加
        fragmentTransaction?.add(R.id.frame_layout, EquityFragment(this, true))?.commit()
    }

    override fun initListener() {
    }
}
