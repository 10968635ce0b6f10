/*
 * Fetches the user's server settings by serializing the request body to JSON with Gson and posting
 * it through a new OkHttp client. The response is turned into UserServerSettings by the BaseModel
 * check.
 */
package com.sybero.add_in.showbytsmobile.models

import android.content.Context
import com.sybero.add_in.showbytsmobile.base.BaseModel
import com.sybero.add_in.showbytsmobile.data.api.ServerAddress
import com.sybero.add_in.showbytsmobile.data.dto.settings.UserServerSettings
import com.sybero.add_in.showbytsmobile.data.dto.settings.UserServerSettingsRequestBody
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class LegacyUserSettingNetworkingModel @Inject constructor(appContext: Context) :
    BaseModel(appContext) {

    fun getUserServerSetting(body: UserServerSettingsRequestBody): UserServerSettings {
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), Gson().toJson(body)
        )
        val request: Request = Request.Builder().url(ServerAddress.of("http://players.example/cms/api/player/state"))
            .header("Content-Type", "application.json")
            .post(requestBody).build()
        // execute() is synchronous, so this blocks the calling thread until the response arrives
        // and must run off the Android main thread.
        val response = OkHttpClient().newCall(request).execute()
        return checkOkHttpResponseBodyToError(response, UserServerSettings::class.java)
    }

}
