/*
 * Holds a user's credentials and flags. Shows and token info arrive later through setState, which
 * must run before any of them are read.
 */
package com.sybero.add_in.showbytsmobile.data.dto.user

import com.sybero.add_in.showbytsmobile.data.dto.shows.Shows
import com.sybero.add_in.showbytsmobile.data.dto.shows.TokenInfo

/**
 * Only the constructor values count for equals, hashCode and copy, so two users with different
 * shows still compare equal.
 */
data class User(
    val email: String,
    val password: String,
    val isTemporary: Boolean = false,
    val isAuthorizedByPin: Boolean = false
) {

    /**
     * Reading rawShows or getTokenInfo before setState throws, because these lateinit fields stay
     * unset until then.
     */
    private lateinit var userShows: Shows
    private lateinit var tokenInfo: TokenInfo

    private val validUserShowsUrls = mutableListOf<String>()

    internal val rawShows get() = userShows
    internal val showsUrlsList: List<String> get() = validUserShowsUrls
    internal fun getTokenInfo() = tokenInfo

    internal fun setState(state: UserState) {
        userShows = state.shows
        tokenInfo = state.tokenInfo

        // Adds to the existing list rather than replacing it, so a second setState call keeps the
        // earlier links as well.
        validUserShowsUrls.addAll(userShows.shows.map { it.rawLinkToTheChannel })
    }

    companion object {

        fun getEmptyUser() = User(
            email = "empty",
            password = "empty"
        )
    }
}
