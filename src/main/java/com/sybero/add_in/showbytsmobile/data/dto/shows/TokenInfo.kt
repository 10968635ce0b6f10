/*
 * Holds token details that Gson maps from the keys content, usermail and username. Each field
 * defaults to an empty string.
 */
package com.sybero.add_in.showbytsmobile.data.dto.shows

import com.google.gson.annotations.SerializedName

data class TokenInfo(

    @SerializedName("content")
    val relativePathToUserDirectory: String = "",

    @SerializedName("usermail")
    val userEmail: String = "",

    @SerializedName("username")
    val userName: String = ""
)
