/*
 * loadData runs three independent loads in lifecycleScope: the account, the task groups and the
 * red packets. Each load fills only its own part of the screen, and a failed load is only logged.
 * sign posts the sign-in, shows the returned account and keeps the SignDialog in signDialog. That
 * lets doubleSign, which starts from a later EventBus event, put the doubled gold into the open
 * dialog. EventBus registration starts in initData and ends in onDestroy.
 */
package com.zendelia.funlife.ui.fragment.earn

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SignDayAdapter
import com.zendelia.funlife.adapter.task.RedPackAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.TaskListDataBean
import com.zendelia.funlife.bean.TaskPacketDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.ui.activity.GoldConvertActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.widget.dialog.SignDialog
import com.zendelia.funlife.ui.widget.dialog.task.TaskPacketDialog
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.ext.showToast
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The earn-cash tab (task centre): the gold balance (a tap opens the conversion), the seven
 * sign-in days with the sign button, the week's red packets, and one SubTaskFragment card per task
 * group (new-user, equity, daily). It is the host of the sign-in dialog: after the reward video
 * (10032 with type 101) it doubles the sign-in; after the task video (type 102) it checks task 113.
 * Every counted task (DoTaskUtils.TASK_CHANGED) reloads the page.
 */
class TaskFragment : BaseFragmentV2() {

    private val signDayAdapter = SignDayAdapter()
    private val packets = mutableListOf<TaskPacketDataBean.DataBean>()
    /**
     * The adapter is built on first use and holds packets itself, so loadPackets changes that list
     * in place and notifies.
     */
    private val redPackAdapter by lazy { RedPackAdapter(mActivity, packets) }
    /**
     * Set only while the sign dialog is open. The dialog's close callback sets it back to null.
     */
    private var signDialog: SignDialog? = null
    /**
     * Comes from the last account load and decides whether a tap signs in or only shows a toast.
     */
    private var signedToday = false

    override fun getLayoutResId(): Int = R.layout.fragment_task_center

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_sign).adapter = signDayAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_packet).adapter = redPackAdapter
    }

    override fun initData() {
        // The check prevents a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_sign).setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            if (signedToday) showToast("今日已签到") else sign()
        }
        requireView().findViewById<TextView>(R.id.tv_to_convert).setOnClickListener {
            startActivity(Intent(mActivity, GoldConvertActivity::class.java))
        }
        redPackAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val item = packets.getOrNull(position) ?: return@setOnItemClickListener
            when (item.status) {
                // Statuses 1 and 2 open the packet dialog for that date, and its callback reloads
                // the packets. Status 3 is expired. Any other status means the packet has not
                // started.
                1, 2 -> TaskPacketDialog(mActivity, item.date) { loadPackets() }.show()
                3 -> showToast("红包已过期")
                else -> showToast("红包还未开始")
            }
        }
    }

    override fun lazyLoad() {
        loadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads whenever the tab is shown again, but only once its view exists.
        if (!hidden && view != null) loadData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun loadData() {
        loadAccount()
        loadTasks()
        loadPackets()
    }

    private fun loadAccount() {
        lifecycleScope.launch {
            try {
                // Any exception from the request or preProcessData is logged, and the old values
                // stay on screen.
                showAccount(NetworkService.taskService.getGoldBeanAccount().preProcessData())
            } catch (e: Exception) {
                LogUtils.e("gold account: ${e.message}")
            }
        }
    }

    private fun showAccount(account: GoldBeanAccountBean) {
        // lifecycleScope follows the fragment, not its view, so a late answer may arrive after the
        // view is gone.
        val view = view ?: return
        // A null balance is shown as 0.
        view.findViewById<TextView>(R.id.tv_gold_nub).text = "${account.goldBean ?: 0}"
        signDayAdapter.setNewData(account.sevenDaySignVos?.toMutableList())
        // The day marked status 1 is today's: signed today once its haveSigned is set.
        signedToday = account.sevenDaySignVos?.firstOrNull { it.status == 1 }?.haveSigned == 1
        view.findViewById<TextView>(R.id.tv_sign).text = if (signedToday) "今日已签到" else "立即签到"
    }

    private fun sign() {
        lifecycleScope.launch {
            try {
                // The sign answer is an account, used both to refresh the screen and to fill the
                // dialog.
                val account = NetworkService.homeService.sign().preProcessData()
                showAccount(account)
                signDialog = SignDialog(mActivity, account, null, false) {
                    signDialog = null
                    loadAccount()
                }.also { it.show() }
            } catch (e: Exception) {
                showToast(e.message)
            }
        }
    }

    private fun doubleSign() {
        lifecycleScope.launch {
            try {
                val response = NetworkService.homeService.doubleSign()
                // Only code 0 counts as success. Any other answer, including a null response,
                // shows its message.
                if (response?.code == 0) {
                    signDialog?.setDoubleGoldBean(response.data)
                    loadAccount()
                } else {
                    showToast(response?.message)
                }
            } catch (e: Exception) {
                showToast(e.message)
            }
        }
    }

    private fun loadTasks() {
        lifecycleScope.launch {
            try {
                showTasks(NetworkService.taskService.taskList().preProcessData())
            } catch (e: Exception) {
                LogUtils.e("task list: ${e.message}")
            }
        }
    }

    /** One card per group that has tasks, in the order new-user (0), equity (1), daily (2). */
    private fun showTasks(data: TaskListDataBean) {
        if (view == null || !isAdded) return
        // A single transaction updates all three group containers together.
        val transaction = childFragmentManager.beginTransaction()
        arrayOf(
            Triple(R.id.fl_task_new, data.newUserTask, 0),
            Triple(R.id.fl_task_equity, data.channelTask, 1),
            Triple(R.id.fl_task_day, data.dayTask, 2)
        ).forEach { (container, list, type) ->
            if (list.isNullOrEmpty()) {
                // Removes an old card once its group has no tasks.
                childFragmentManager.findFragmentById(container)?.let { transaction.remove(it) }
            } else {
                // Each load puts a new card in place of the old one. The host is passed only when
                // it is a MainActivity, otherwise null.
                transaction.replace(container, SubTaskFragment(list, type, mActivity as? MainActivity))
            }
        }
        // State loss is allowed because the answer may arrive after the fragment's state was
        // saved.
        transaction.commitAllowingStateLoss()
    }

    private fun loadPackets() {
        lifecycleScope.launch {
            try {
                val response = NetworkService.taskService.taskPacketList()
                // Any code other than 0 leaves the current packets unchanged.
                if (response.code == 0) {
                    packets.clear()
                    response.data?.let { packets.addAll(it) }
                    redPackAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                LogUtils.e("red packets: ${e.message}")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.mCode) {
            Constants.VIDEO_ADVERT_FINISHED -> when (event.mData) {
                101 -> doubleSign()
                102 -> DoTaskUtils.requestCheckTask(mActivity, 113, null, 0)
            }
            // Every counted task reloads the account, the task groups and the packets.
            DoTaskUtils.TASK_CHANGED -> loadData()
        }
    }
}
