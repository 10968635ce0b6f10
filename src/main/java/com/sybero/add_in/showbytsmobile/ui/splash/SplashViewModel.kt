/*
 * Runs the temporary-session cleanup of UserResolverModel in a coroutine and passes its outcome to
 * the splash screen through SingleActionLiveData. The result is converted with
 * wrapWithAnEmptyResult into a Result<Empty?> before it is sent.
 */
package com.sybero.add_in.showbytsmobile.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.sybero.add_in.showbytsmobile.base.BaseViewModel
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.extensions.wrapWithAnEmptyResult
import com.sybero.add_in.showbytsmobile.models.UserResolverModel
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val userResolverModel: UserResolverModel,
    threadsSeparator: ThreadsSeparator,
) : BaseViewModel(threadsSeparator) {

    /**
     * Kept private and mutable so only this class sends values, while observers get the read-only
     * LiveData view below.
     */
    private val _cleanUpTemporarySessionSubscription = SingleActionLiveData<Result<Empty?>>()
    internal val cleanUpTemporarySessionSubscription: LiveData<Result<Empty?>>
        get() = _cleanUpTemporarySessionSubscription

    internal fun cleanUpTemporarySession() {
        // viewModelScope cancels this coroutine when the view model is cleared, so no result is
        // sent after that.
        viewModelScope.launch {
            val result = asyncLoading { userResolverModel.cleanUpTemporarySession() }
            _cleanUpTemporarySessionSubscription.sendAction(result.wrapWithAnEmptyResult())
        }
    }
}
