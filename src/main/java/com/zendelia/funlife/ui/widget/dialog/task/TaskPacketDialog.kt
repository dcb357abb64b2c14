/*
 * onCreate binds the list and then loads the day's packets in the activity's lifecycle scope,
 * filling the shared packets list. A non-zero code or an exception shows the message and closes
 * the dialog. A tap on a ready packet posts the open request; on success the item is marked opened
 * in place, animated, and onOpened is called. The adapter reads the same packets list, so every
 * change to it is followed by a notify call.
 */
package com.zendelia.funlife.ui.widget.dialog.task

import android.app.Dialog
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.task.PacketDialogAdapter
import com.zendelia.funlife.bean.TaskPacketDialogDataBean
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast
import kotlinx.coroutines.launch

/**
 * The red packets of one day (date as yyyy-MM-dd). A packet opens with a tap once its countdown has
 * ended; its amount is shown with the open animation, and onOpened runs so the page can reload.
 */
class TaskPacketDialog(
    private val activity: AppCompatActivity,
    private val date: String,
    private val onOpened: () -> Unit,
) : Dialog(activity, R.style.wechat_dialog) {

    /**
     * Shared with the adapter by reference; it is cleared and refilled, never replaced.
     */
    private val packets = mutableListOf<TaskPacketDialogDataBean>()
    private val adapter = PacketDialogAdapter(activity, packets)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_task_packet)
        findViewById<TextView>(R.id.tv_title)?.text = "$date 的红包"
        findViewById<RecyclerView>(R.id.rv_packet)?.adapter = adapter
        findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        // A tap that AntiShakeUtils reports as invalid is ignored.
        adapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            // A position outside the list, for example during a reload, is ignored.
            val item = packets.getOrNull(position) ?: return@setOnItemClickListener
            // Status 2 counts as already opened and is checked before the countdown. Only a packet
            // with no seconds left is opened; for example, countDownSecond 5 shows "5s后可拆".
            when {
                item.status == 2 -> showToast("红包已领取")
                item.countDownSecond > 0 -> showToast("${item.countDownSecond}s后可拆")
                else -> open(item, position)
            }
        }
        // The load is tied to the activity's lifecycle, not the dialog's, so it is cancelled only
        // when the activity is destroyed.
        activity.lifecycleScope.launch {
            try {
                val response = NetworkService.taskService.getPacketDialog(date)
                if (response.code != 0) {
                    showToast(response.message)
                    dismiss()
                    return@launch
                }
                packets.clear()
                response.data?.let { packets.addAll(it) }
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                showToast(e.message)
                dismiss()
            }
        }
    }

    private fun open(item: TaskPacketDialogDataBean, position: Int) {
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
            .openPacket(ArrayMap<String, Any>().apply { put("id", item.id) })
            .enqueue(object : MyCallBack<String>() {
                override fun onSuccess(response: String?) {
                    // Updated in place: status 2 makes later taps show the 已领取 toast, and a null
                    // amount shows as "0".
                    item.status = 2
                    item.amount = response ?: "0"
                    adapter.showAnimation(position)
                    adapter.notifyItemChanged(position)
                    onOpened()
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    showToast(message)
                }
            })
    }
}
