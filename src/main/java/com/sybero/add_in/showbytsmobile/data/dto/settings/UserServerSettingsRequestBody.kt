/*
 * Describes a device status report for Gson to serialize. The @SerializedName keys, not the Kotlin
 * property names, decide the JSON field names, so properties can be renamed without changing the
 * payload. All nine fields are required strings except the integer player type.
 */
package com.sybero.add_in.showbytsmobile.data.dto.settings

import com.google.gson.annotations.SerializedName

data class UserServerSettingsRequestBody(
    @SerializedName("Account")
    val userEmail: String,

    @SerializedName("DeviceId")
    val deviceUniqueID: String,

    @SerializedName("DeviceName")
    val deviceName: String,

    @SerializedName("LastStart")
    val lastStartDateISO_8601: String,

    @SerializedName("PlayerType")
    val deviceType: Int,

    @SerializedName("PlayerVersion")
    val buildVersionName: String,

    @SerializedName("commandDate")
    val cmsCommandDateConfirming: String,

    @SerializedName("osVersion")
    val versionOfOS: String,

    @SerializedName("Screenshot")
    val encodedScreenshot: String
)
