/*
 * Backs a screen that lists, switches and removes cached users, using a local user cache and saved
 * preferences. Each public action launches a coroutine in viewModelScope, runs its work inside one
 * of the base class's loading wrappers, and posts the resulting Result to a one-shot LiveData that
 * the screen observes. Loading the list and switching users log in again with stored credentials
 * to replace the saved access token. Users authorized by PIN cannot be refreshed that way, so they
 * are removed from the cache and a re-login error is thrown from inside the loading block instead.
 */
package com.sybero.add_in.showbytsmobile.ui.user

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.base.BaseCMSOrientedViewModel
import com.sybero.add_in.showbytsmobile.base.BaseModel
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.data.dto.user.User
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.data.transmit.ResultStatus
import com.sybero.add_in.showbytsmobile.models.NetworkingModel
import com.sybero.add_in.showbytsmobile.models.PresentationModel
import com.sybero.add_in.showbytsmobile.models.UserCacheModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDetailsViewModel(
    private val appContext: Context,
    private val userCacheModel: UserCacheModel,
    private val preferencesReader: PreferencesReader,
    private val preferencesWriter: PreferencesWriter,
    private val networkingModel: NetworkingModel,
    private val presentationModel: PresentationModel,
    threadsSeparator: ThreadsSeparator,
    generalSettingsExecutorModel: GeneralSettingsExecutorModel,
    deviceInfoProvider: IDeviceInfoProvider
) :
    BaseCMSOrientedViewModel(generalSettingsExecutorModel, deviceInfoProvider, threadsSeparator) {
    /**
     * Holds the text typed into the email input; removeSelectedUser acts on it, and it stays empty
     * until onUserEmailInputChanged is first called.
     */
    private var selectedUserEmail = ""

    fun onUserEmailInputChanged(sequence: CharSequence) {
        selectedUserEmail = sequence.toString()
    }

    private val _usersSubscription = SingleActionLiveData<Result<List<String>>>()
    internal val usersSubscription: LiveData<Result<List<String>>>
        get() = _usersSubscription

    internal fun loadAllTheUsers() {
        viewModelScope.launch {
            val users = asyncRequestLoading {
                val recentUser = userCacheModel.findRecentUser()
                val accessToken = preferencesReader.getAccessToken()
                // A PIN-authorized recent user with no saved token cannot be logged in again from
                // stored credentials, so it is dropped from the cache and the caller gets a
                // re-login error instead of a list.
                if (recentUser.isAuthorizedByPin && accessToken.isEmpty()) {
                    userCacheModel.removeUserBy(recentUser.email)
                    throw BaseModel.ReLoginException(
                        appContext.getString(R.string.re_login_after_deleted_user_error_message)
                    )
                }
                // Password users get a fresh token on every list load, which replaces whatever
                // token is stored.
                if (!recentUser.isAuthorizedByPin) {
                    updateAnAccessTokenForUser(recentUser)
                }
                val allTheUsers = preferencesReader.getUsers().map { it.email }.toMutableList()
                // The most recent user is always listed first
                val recentUserEmail = preferencesReader.getRecentUserEmail()
                // The minus-assign removes only the first matching entry, so with users a, b, c
                // and recent user b the list becomes a, c and then b, a, c; if the recent email is
                // not among the users, it is simply added at the front.
                allTheUsers -= recentUserEmail
                allTheUsers.add(0, recentUserEmail)
                allTheUsers.toList()
            }
            _usersSubscription.sendAction(data = users)
        }
    }

    /**
     * Logs in with the user's stored email and password and overwrites the saved access token with
     * the returned one; if login throws, the steps after this call in the calling block do not
     * run.
     */
    private fun updateAnAccessTokenForUser(user: User) {
        val newAccessToken = networkingModel.login(user.email, user.password)
            .accessToken
        preferencesWriter.saveAccessToken(newAccessToken)
    }

    private val _removeUserSubscription = SingleActionLiveData<Result<Boolean>>()
    internal val removeUserSubscription: LiveData<Result<Boolean>>
        get() = _removeUserSubscription

    internal fun removeSelectedUser() {
        viewModelScope.launch {
            val resultOfRemoving = asyncLoading {
                // The comparison is made before the cache entry is removed, so it reflects which
                // user was current when the call started.
                val isCurrentUserRemoved = selectedUserEmail == preferencesReader.getRecentUserEmail()
                userCacheModel.removeUserBy(selectedUserEmail)
                // The saved token, the current data and the current user change only when the
                // current user was removed; another user's removal leaves them to the current one.
                if (isCurrentUserRemoved) {
                    preferencesWriter.saveAccessToken("")
                    clearCurrentSavedData()
                }
                val users = preferencesReader.getUsers()
                if (isCurrentUserRemoved && users.isNotEmpty()) {
                    // For example, removing current user a with b and c left makes b current, but
                    // no token is fetched for b here, so the saved token stays empty.
                    setCurrentUser(users[0].email)
                }
                // True means a user remains (the first one became current if the current one was
                // removed). False means no users are left.
                users.isNotEmpty()
            }
            _removeUserSubscription.sendAction(data = resultOfRemoving)
        }
    }

    private fun setCurrentUser(email: String) {
        preferencesWriter.saveCurrentUserEmail(email)
    }

    private val _changeUserSubscription = SingleActionLiveData<Result<String>>()
    internal val changeUserSubscription: LiveData<Result<String>>
        get() = _changeUserSubscription

    internal fun changeUserTo(userEmail: String) {
        viewModelScope.launch {
            // Choosing the current user again skips login and data clearing and reports success
            // with the same email at once.
            if (isItATryToChangeOnCurrentUser(userEmail)) {
                _changeUserSubscription.sendAction(data = Result(status = ResultStatus.SUCCESS, userEmail))
                return@launch
            }
            // The token is refreshed before the current user is saved and the data cleared, so if
            // login throws, the previous user stays current and its data is kept.
            val changedUser = asyncRequestLoading {
                val user = userCacheModel.findUserBy(userEmail)
                if (user.isAuthorizedByPin) {
                    userCacheModel.removeUserBy(userEmail)
                    throw BaseModel.ReLoginException(
                        appContext.getString(R.string.re_login_error_message)
                    )
                }
                updateAnAccessTokenForUser(user)
                setCurrentUser(userEmail)
                clearCurrentSavedData()
                userEmail
            }
            _changeUserSubscription.sendAction(data = changedUser)
        }
    }

    /**
     * Runs the cache lookup on the IO dispatcher and tells whether the given email belongs to the
     * recent user.
     */
    private suspend fun isItATryToChangeOnCurrentUser(userEmail: String) =
        coroutineScope {
            withContext(Dispatchers.IO) {
                val recentUser = userCacheModel.findRecentUser()
                recentUser.email == userEmail
            }
        }

    /**
     * Presentation items are cleared every time, but the saved URL and show name are reset only
     * when a show name is stored.
     */
    private fun clearCurrentSavedData() {
        presentationModel.clearAllTheItems()
        if (preferencesReader.getNameOfTheShow().isNotEmpty()) {
            preferencesWriter.saveURL("")
            preferencesWriter.saveTheNameOfTheShow("")
        }
    }
}
