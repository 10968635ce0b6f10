/*
 * Token-by-PIN response: the JSON token maps to accessToken, while email keeps its own name.
 */
package com.sybero.add_in.showbytsmobile.data.dto.login

import com.google.gson.annotations.SerializedName

data class AccessTokenWithUserEmail(
    @SerializedName("token")
    val accessToken: String = "",
    val email: String = ""
)
