/*
 * Gson response body mapping the JSON token field, empty when built without one.
 */
package com.sybero.add_in.showbytsmobile.data.dto.login

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("token")
    val accessToken: String = ""
)
