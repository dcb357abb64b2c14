/*
 * Base screen for web pages: subclasses get the web content layout, empty data and listener hooks,
 * shared page fields, a back key that does nothing, and a finish that reopens MainActivity when
 * this screen is the last one left.
 */
package com.zendelia.funlife.ui.activity.web

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.activity.MainActivity

/**
 * 自旋网页基类-新规则
 */
open class BaseWebActivity2 : BaseActivity() {

    //记录ID
    protected var recordId = 0

    //访问时间
    protected var visitTime = 0

    //url
    protected var mUrl = ""

    //标题
    protected var mTitle = ""

    //邀新target参数
    protected var taskTarget = ""

    override fun getLayoutId(): Int = R.layout.activity_web_content

    override fun initData() {}

    override fun initListener() {}

    /**
     * Back presses are swallowed, so the page closes only through an explicit finish call.
     */
    override fun onBackPressed() {}

    override fun finish() {
        val list: List<Activity> = ActivityUtils.getActivityList()
        LogUtils.d(list)

        // 仅剩当前页面且主页不在栈中时，回到主页
        if (list.size == 1 && !ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            startActivity(Intent(this, MainActivity::class.java))
        }

        super.finish()
    }

}
