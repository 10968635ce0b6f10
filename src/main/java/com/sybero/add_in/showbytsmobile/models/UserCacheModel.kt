/*
 * Keeps a list of User records in preferences, read through PreferencesReader and written back
 * whole through PreferencesWriter. Each method fetches a fresh list from getUsers, changes it in
 * memory and saves the full list, so every change is read-modify-write. Email is the key for
 * adding and lookup. Lookups return User.getEmptyUser() instead of null when nothing matches.
 */
package com.sybero.add_in.showbytsmobile.models

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.data.dto.user.User

import javax.inject.Inject

class UserCacheModel @Inject constructor(
    private val reader: PreferencesReader,
    private val writer: PreferencesWriter
) {
    internal fun cacheUser(
        email: String,
        password: String,
        isTemporary: Boolean = false,
        isAuthorizedByPin: Boolean = false
    ): Boolean {
        val users = reader.getUsers()
        val newUser = User(email, password, isTemporary, isAuthorizedByPin)
        // An entry with the same email blocks the add whatever its password or flags, so the
        // method returns false and writes nothing, not even the current email.
        val foundAtIndex = users.indexOfFirst {
            it.email == newUser.email
        }
        if (foundAtIndex == -1) {
            users.add(newUser)
            writer.apply {
                // The current-user email changes only here, when a new user is actually added.
                saveCurrentUserEmail(email)
                saveUsers(users)
            }

            return true
        }

        return false
    }

    internal fun removeUser(
        email: String,
        password: String,
        isTemporary: Boolean = false
    ): Boolean {
        val users = reader.getUsers()
        // Matching uses users.indexOf, which means User.equals, on an object built with
        // isAuthorizedByPin left at its default. removeUserBy, by contrast, matches on email
        // alone.
        val userToRemove = User(email, password, isTemporary)

        return removeUserByIndex(users, userToRemove)
    }

    internal fun removeUserBy(email: String): Boolean {
        val users = reader.getUsers()
        users.find {
            it.email == email
        }?.let {
            // The stored instance found by email is passed, so indexOf is certain to locate it.
            return removeUserByIndex(users, it)
        }

        return false
    }

    private fun removeUserByIndex(
        users: MutableList<User>,
        user: User
    ): Boolean {
        val indexOfUserToRemove = users.indexOf(user)
        if (indexOfUserToRemove == -1) {
            return false
        } else {
            users.removeAt(indexOfUserToRemove)
        }

        // Reached only after a removal, so a false result leaves preferences untouched.
        writer.saveUsers(users)

        return true
    }

    internal fun findRecentUser(): User {
        val users = reader.getUsers()
        val recentUserEmail = reader.getRecentUserEmail()
        // If the recent email matches no cached user, the caller gets the empty user.
        return users.find {
            it.email == recentUserEmail
        } ?: User.getEmptyUser()
    }

    internal fun findUserBy(email: String): User {
        return reader.getUsers().find {
            it.email == email
        } ?: User.getEmptyUser()
    }

}
