/*
 * Ends a temporary session. On the IO dispatcher it looks up the recent user through
 * UserCacheModel. Only when that user exists and is temporary does it remove the user, clear the
 * temporary token, point the current email at the first remaining user and clear the stored show
 * name and URL. Removal must come before the switch, or the user being removed could be chosen as
 * the next one.
 */
package com.sybero.add_in.showbytsmobile.models

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.data.dto.user.User

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class UserResolverModel @Inject constructor(
    private val userCacheModel: UserCacheModel,
    private val preferencesReader: PreferencesReader,
    private val preferencesWriter: PreferencesWriter
) {

    /*removes the recent user on the IO dispatcher if it was a temporary one*/
    internal suspend fun cleanUpTemporarySession() = coroutineScope {
        withContext(Dispatchers.IO) {
            val recentUser = userCacheModel.findRecentUser()
            // A recent email that matches no cached user yields the empty user, which skips all
            // cleanup.
            if (User.getEmptyUser() != recentUser) {
                if (recentUser.isTemporary) {
                    userCacheModel.removeUser(recentUser.email, recentUser.password, recentUser.isTemporary)
                    preferencesWriter.saveTemporaryAccessToken("")
                    switchUserToTheNextOneIfPossible()
                    cleanUpCache()
                }
            }
        }
    }

    private fun switchUserToTheNextOneIfPossible() {
        // Stays empty when no users remain, so the saved current email becomes empty.
        var nextUserEmail = ""
        preferencesReader.getUsers().apply {
            if (isNotEmpty()) {
                nextUserEmail = this[0].email
            }
        }
        preferencesWriter.saveCurrentUserEmail(nextUserEmail)
    }

    private fun cleanUpCache() {
        preferencesReader.getNameOfTheShow().let {
            // The URL is cleared only when a show name is stored, so a URL saved without a name is
            // kept.
            if (it.length > 0) {
                preferencesWriter.apply {
                    saveURL("")
                    saveTheNameOfTheShow("")
                }
            }
        }
    }
}
