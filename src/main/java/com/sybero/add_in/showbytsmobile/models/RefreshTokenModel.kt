package com.sybero.add_in.showbytsmobile.models

import android.content.Context
import com.sybero.add_in.showbytsmobile.base.BaseModel
import com.sybero.add_in.showbytsmobile.data.api.ServerAddress
import com.sybero.add_in.showbytsmobile.data.dto.login.AccessToken
import com.sybero.add_in.showbytsmobile.data.dto.login.GetTokenRequestBody
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Try here only to refresh tokens, do not add more functionality here.
 */
class RefreshTokenModel @Inject constructor(appContext:Context, private val userCacheModel: UserCacheModel) : BaseModel(appContext) {

    /**
     * The action to refresh even if it'll false to do that the data wouldn't be deleted.
     */
    @Throws(IOException::class)
    fun refreshToken() : AccessToken {
        val user = userCacheModel.findRecentUser()
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(GetTokenRequestBody(userEmail = user.email, userPassword = user.password))
        )
        val request = Request.Builder()
            .url(ServerAddress.of("https://cms.tokens.example/api/token"))
            .header("Content-Type","application.json")
            .post(requestBody).build()
        val response = OkHttpClient().newCall(request).execute()
        return checkOkHttpResponseBodyToError(response, AccessToken::class.java)
    }
}
