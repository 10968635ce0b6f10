/*
 * Request body that Gson writes as a single pin field.
 */
package com.sybero.add_in.showbytsmobile.data.dto.login

import com.google.gson.annotations.SerializedName

data class GetTokenByPinRequestBody(
    @SerializedName(value = "pin")
    val pinCode: String
)
