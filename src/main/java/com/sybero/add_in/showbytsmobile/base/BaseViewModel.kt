package com.sybero.add_in.showbytsmobile.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator
import com.sybero.add_in.showbytsmobile.data.transmit.Result

/**
 * Runs work off the main thread through the ThreadsSeparator and reports it through loadingState,
 * which BaseFragment.bindLoadingIndicator shows as the curtain view. The async calls are made from
 * viewModelScope, on the main thread.
 */
open class BaseViewModel(private val threadsSeparator: ThreadsSeparator) : ViewModel() {

    private val loadingStateMutable = MutableLiveData<Boolean>()
    internal val loadingState: LiveData<Boolean> get() = loadingStateMutable

    /**
     * Local work on the IO dispatcher; failures come back as a FAILED result.
     */
    internal suspend fun <T> asyncLoading(block: suspend () -> T): Result<T> =
        whileLoading { threadsSeparator.asyncIOWithResult(block) }

    /**
     * A server request: it is not run without a network connection, and failures come back as a
     * FAILED result carrying the error message.
     */
    internal suspend fun <T> asyncRequestLoading(block: suspend () -> T): Result<T> =
        whileLoading { threadsSeparator.startRequest(block) }

    private suspend fun <T> whileLoading(work: suspend () -> Result<T>): Result<T> {
        loadingStateMutable.value = true
        return work().also { loadingStateMutable.value = false }
    }

    /** Called when the fragment's view is destroyed. */
    internal open fun cleanUp() {}

    /** Called once, when the fragment itself is destroyed. */
    internal open fun cleanUpFinally() {}
}
