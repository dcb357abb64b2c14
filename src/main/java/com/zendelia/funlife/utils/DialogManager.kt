package com.zendelia.funlife.utils

import android.app.Dialog
import androidx.lifecycle.MutableLiveData

/**
 * Shows queued dialogs one at a time, highest priority first; the next one shows when the current
 * one is dismissed. Use from the main thread.
 */
class DialogManager private constructor() {

    private class Entry(val dialog: Dialog, val priority: Int, val order: Long)

    /** The number of dialogs waiting or showing. */
    val count = MutableLiveData(0)

    private val queue = ArrayList<Entry>()
    private var current: Dialog? = null
    private var added = 0L

    /** Queues dialog; a null dialog is ignored. Equal priorities keep their order of adding. */
    fun addDialog(dialog: Dialog?, priority: Int) {
        if (dialog == null) return
        queue.add(Entry(dialog, priority, added++))
        updateCount()
        showNext()
    }

    /** True when no dialog of the manager is showing or waiting. */
    fun isCanShowDialog(): Boolean = current == null && queue.isEmpty()

    /** Drops the waiting dialogs; one already showing stays. */
    fun clearDialogList() {
        queue.clear()
        updateCount()
    }

    fun clear() = clearDialogList()

    private fun showNext() {
        if (current != null) return
        val next = queue.maxWithOrNull(compareBy<Entry> { it.priority }.thenByDescending { it.order }) ?: return
        queue.remove(next)
        current = next.dialog
        next.dialog.setOnDismissListener {
            current = null
            updateCount()
            showNext()
        }
        try {
            next.dialog.show()
        } catch (e: Exception) {
            // The window's activity is gone; skip to the next dialog.
            current = null
            updateCount()
            showNext()
        }
    }

    private fun updateCount() {
        count.value = queue.size + (if (current != null) 1 else 0)
    }

    companion object {
        private val manager by lazy { DialogManager() }

        @JvmStatic
        fun getInstance(): DialogManager = manager
    }
}
