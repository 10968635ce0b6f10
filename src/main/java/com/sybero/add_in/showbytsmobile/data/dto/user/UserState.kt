/*
 * Pairs the token info and shows that User.setState copies into a user.
 */
package com.sybero.add_in.showbytsmobile.data.dto.user

import com.sybero.add_in.showbytsmobile.data.dto.shows.Shows
import com.sybero.add_in.showbytsmobile.data.dto.shows.TokenInfo

data class UserState(
    val tokenInfo: TokenInfo,
    val shows: Shows
)
