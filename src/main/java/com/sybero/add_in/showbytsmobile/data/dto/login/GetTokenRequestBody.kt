/*
 * Login request body that Gson writes as the email, password and expires JSON fields.
 */
package com.sybero.add_in.showbytsmobile.data.dto.login

import com.google.gson.annotations.SerializedName

import java.util.concurrent.TimeUnit

data class GetTokenRequestBody(
    @SerializedName(value = "email")
    val userEmail: String,
    @SerializedName(value = "password")
    val userPassword: String,
    @SerializedName(value = "expires")
    val expiresIn: Long = TimeUnit.DAYS.toMinutes(10)
)
