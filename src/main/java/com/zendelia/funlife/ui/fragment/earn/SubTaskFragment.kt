/*
 * Shows one section of an earn-coins task list: a header styled by taskType and a list of task
 * items, where tapping an unfinished item is dispatched on its ruleCode. initView attaches the
 * adapter and styles the header, initData hands the list to the adapter, and initListener wires
 * clicks; these are hooks of BaseFragmentV2. Each handled code either navigates through the
 * MainActivity passed in as mContext, opens a page, shop, dialog or ad, or asks DoTaskUtils to
 * start or check a task. Exceptions thrown while handling a click are caught and printed.
 */
package com.zendelia.funlife.ui.fragment.earn

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.task.TaskListAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.TaskItemDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.FragmentTaskDayBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.fragment.EquityFragment
import com.zendelia.funlife.ui.widget.dialog.AttentionDialog
import com.zendelia.funlife.ui.widget.dialog.task.AdPlayInterceptDialog
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.setTextColorc
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.ext.copyTextToWx
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.ext.showToast

/**
 * taskType picks the header: 0 is the new-user style, 1 the equity style, and any other value,
 * null included, the daily style; mContext is nullable, so most calls through it use safe calls
 * and are skipped when it is null.
 */
class SubTaskFragment(
    val data: MutableList<TaskItemDataBean>?,
    private val taskType: Int? = 0,
    val mContext: MainActivity?,
) :
    BaseFragmentV2() {

    /**
     * A recreated instance gets no data, type 0 and no mContext, so it shows the new-user header
     * and every mContext?.-guarded branch does nothing.
     */
    constructor() : this(null, 0, null)

    private val binding by FragmentViewBinding(FragmentTaskDayBinding::class.java, this)
    /**
     * Created on first use and shared by initView, initData and initListener, so the list and the
     * click handler work on one adapter.
     */
    private val taskListAdapter by lazy { TaskListAdapter() }

    /**
     * Returns 0 because the view comes from the binding returned by onCreateView instead of a
     * layout id.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun initView() {
        binding.rvTaskNew.adapter = taskListAdapter
        initTopData()
    }

    /**
     * Each property uses the same three-way choice; for example taskType 1 gives task_two,
     * "权益赚金币", ic_task_equity and color_995511.
     */
    private fun initTopData() {
        binding.llTaskTop.setBackgroundResource(
            if (taskType == 0) R.drawable.task_one else if (taskType == 1) R.drawable.task_two else R.drawable.task_three
        )
        binding.tvTitle.text =
            if (taskType == 0) "新手赚金币" else if (taskType == 1) "权益赚金币" else "每日赚金币"
        binding.tvSubTitle.text =
            if (taskType == 0) "新手专属，限时翻倍赚金币" else if (taskType == 1) "超值权益，赚大额金币" else "边省边赚，积少成多小金库"
        binding.ivFlag.setImageResource(
            if (taskType == 0) R.mipmap.ic_task_new else if (taskType == 1) R.mipmap.ic_task_equity else R.mipmap.ic_task_daily
        )

        // Title and subtitle always share one color for a given taskType.
        binding.tvTitle.setTextColorc(
            if (taskType == 0) R.color.color_FF1414 else if (taskType == 1) R.color.color_995511 else R.color.color_CF11B2
        )
        binding.tvSubTitle.setTextColorc(
            if (taskType == 0) R.color.color_FF1414 else if (taskType == 1) R.color.color_995511 else R.color.color_CF11B2
        )
    }

    override fun initData() {
        taskListAdapter.setNewData(data)
    }

    override fun initListener() {
        // AntiShakeUtils drops rapid repeat taps on the same view; the item is cast as nullable so
        // a missing item is ignored in taskItemClick.
        taskListAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            taskItemClick(adapter.getItem(position) as TaskItemDataBean?)
        }
    }

    private fun taskItemClick(taskBean: TaskItemDataBean?) {
        try {
            if (null == taskBean) return
            // Finished tasks ignore taps entirely.
            if (taskBean.finish) return
            when (taskBean.ruleCode) {
                100 -> { // 省钱攻略页面
                    // The page address is URL_STRATEGY with "course" appended.
                    mActivity.jumpToWebContentActivity("省钱攻略", UrlPath.URL_STRATEGY + "course")
                }
                101 -> {

                    AlibcFlagshipUtils.getInstance().openAlibcByUrl(
                        mActivity, "https://www.taobao.com/"
                    )
                }
                102 -> { // 开启通知栏
                    // Only when notifications are already on is task 102 checked; otherwise the
                    // user goes to settings and must tap again afterwards to get the check.
                    if (NotificationManagerCompat.from(mActivity).areNotificationsEnabled()) {
                        DoTaskUtils.requestCheckTask(this.mContext, 102, null, 0)
                    } else {
                        mContext?.openNotificationSetting()
                    }
                }
                103 -> { // 关注公众号
                    showAttentionDialog()
                }
                104 -> {
                    DoTaskUtils.requestStartTask(
                        mActivity,
                        104,
                        null,
                        taskBean.id
                    )
                }
                // These three codes only ask MainActivity to switch to the home fragment.
                105,
                107,
                112 -> {
                    mContext?.sendMessage(Constants.JUMPTO_HOME_FRAGMENT)
                }
                106 -> {
                    // A negative request code makes startActivityForResult behave like
                    // startActivity, so no result comes back here; branches 108 and 109 do the
                    // same.
                    mContext?.startActivityForResult(
                        Intent(
                            mContext,
                            NonVipWebActivity::class.java
                        ),
                        -1,
                        null
                    )
                }

                108 -> { // 饿了么
                    mContext?.startActivityForResult(Intent(mContext, EleMeActivity::class.java), -1, null)
                }

                109 -> {
                    mContext?.startActivityForResult(
                        Intent(
                            mContext,
                            MyEarningsActivity::class.java
                        ),
                        -1,
                        null
                    )
                }

                111 -> {
                    DoTaskUtils.requestStartTask(
                        mActivity,
                        111,
                        null,
                        taskBean.id
                    )
                }
                113 -> { // 观看视频广告
                    // The block given to the dialog fetches an ad code with isCheck "Y", then
                    // loads the ad with 102 and the task id as a string.
                    AdPlayInterceptDialog {
                        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).apply {
                            getSignCode(
                                isCheck = "Y"
                            )
                                .enqueue(object : MyCallBack<AdvertCodeBean>() {
                                    override fun onSuccess(response: AdvertCodeBean?) {
                                        if (response != null) {
                                            loadAd(
                                                mActivity,
                                                response,
                                                102,
                                                taskBean.id.toString()
                                            )
                                        } else {
                                            // A success with an empty body shows a toast instead
                                            // of loading an ad.
                                            showToast("暂无法播放广告")
                                        }
                                    }

                                    override fun onFail(
                                        code: Int,
                                        message: String?,
                                        errorData: String?
                                    ) {
                                        showToast(message)
                                    }
                                })
                        }

                    }.show(childFragmentManager, "")
                }
                114 -> {
                    mContext?.sendMessage(Constants.JUMPTO_ENQUITY_FRAGMENT)
                    // After switching tabs, the static flag on EquityFragment is set to true.
                    EquityFragment.setDotask(true)
                }

                // Codes 115 to 119 share one path and pass their own ruleCode to requestStartTask.
                116,
                117,
                118,
                119,
                115 -> {
                    DoTaskUtils.requestStartTask(
                        mActivity,
                        taskBean.ruleCode,
                        null,
                        taskBean.id
                    )
                }
                else -> {
                    // Any code not listed above only shows a toast.
                    showToast("未识别的任务")
                }
            }
        } catch (e: Exception) {
            // A failure in any branch ends here, so the tap has no effect beyond what already ran.
            e.printStackTrace()
        }
    }

    /**
     * The listener starts task 103 with id 0 rather than the item's id, then copies the account
     * name for WeChat.
     */
    private fun showAttentionDialog() {
        AttentionDialog(mActivity).apply {
            setOnAttentionListener {
                DoTaskUtils.requestStartTask(
                    mActivity,
                    103,
                    null,
                    0
                )
                copyTextToWx(mActivity, "示例公众号")
            }
        }.show()
    }

    /**
     * Left empty, so nothing is deferred; the list is filled in initData.
     */
    override fun lazyLoad() {
    }

}
