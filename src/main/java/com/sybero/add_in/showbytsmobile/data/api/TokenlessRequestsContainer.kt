/*
 * Lists the two request paths treated as tokenless, with the array holding both constants.
 */
package com.sybero.add_in.showbytsmobile.data.api

object TokenlessRequestsContainer {
    const val loginRequestPath = "/api/token"
    const val playerStateRequestPath = "/api/player/state"
    val tokenlessRequests = arrayOf(loginRequestPath, playerStateRequestPath)
}
