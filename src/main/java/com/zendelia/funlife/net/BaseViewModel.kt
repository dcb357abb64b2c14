package com.zendelia.funlife.net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * ViewModel base for the coroutine API layer.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Runs block on the main thread in viewModelScope. A failure of block, or of anything it
     * starts with async, is caught and its message passed to onError; onComplete runs last
     * either way. Leaving the screen cancels the work without calling either.
     */
    fun launchRequest(
        block: suspend CoroutineScope.() -> Unit,
        onComplete: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        viewModelScope.launch {
            try {
                // coroutineScope makes a failing child of block surface here as an exception, so
                // the catch sees it and the launched job does not fail.
                coroutineScope { block() }
            } catch (e: CancellationException) {
                // Rethrown so cancellation ends the job quietly, with neither callback.
                throw e
            } catch (e: Throwable) {
                onError?.invoke(e.message ?: e.toString())
            }
            onComplete?.invoke()
        }
    }
}
