/*
 * Wraps the Retrofit APIService calls for password login, PIN login, user state and server
 * settings. Each method builds its request, runs it synchronously with execute() and passes the
 * response through the BaseModel check, which returns the typed body. Because these calls block,
 * every method here must run off the main thread.
 */
package com.sybero.add_in.showbytsmobile.models

import android.content.Context
import com.sybero.add_in.showbytsmobile.base.BaseModel
import com.sybero.add_in.showbytsmobile.data.api.APIService
import com.sybero.add_in.showbytsmobile.data.dto.login.AccessToken
import com.sybero.add_in.showbytsmobile.data.dto.login.AccessTokenWithUserEmail
import com.sybero.add_in.showbytsmobile.data.dto.login.GetTokenByPinRequestBody
import com.sybero.add_in.showbytsmobile.data.dto.login.GetTokenRequestBody
import com.sybero.add_in.showbytsmobile.data.dto.settings.UserServerSettings
import com.sybero.add_in.showbytsmobile.data.dto.settings.UserServerSettingsRequestBody
import com.sybero.add_in.showbytsmobile.data.dto.user.UserState
import javax.inject.Inject

class NetworkingModel @Inject constructor(appContext: Context, private val apiService: APIService) :
    BaseModel(appContext) {

    /**
     * Login action.
     * @param userEmail String
     * @param userPassword String
     * @return AccessToken
     */
    fun login(userEmail: String, userPassword: String): AccessToken {
        // The email and password go into GetTokenRequestBody together with a fixed third value,
        // 1L.
        return checkRetrofitResponseBodyToError(
            apiService.getToken(GetTokenRequestBody(userEmail, userPassword, 1L)).execute()
        )
    }

    /**
     * Login by PIN code action, return email and access token.
     * @param pinCode String
     * @return AccessTokenWithUserEmail
     */
    fun loginByPin(pinCode: String): AccessTokenWithUserEmail {
        // Only the PIN is sent; the response carries both the token and the user's email.
        return checkRetrofitResponseBodyToError(
            apiService.getTokenByPin(GetTokenByPinRequestBody(pinCode)).execute()
        )
    }

    /**
     * Get user data i.e. token info and shows.
     * @return UserState
     */
    fun getUserDataByToken(): UserState {
        // Token info is fetched and checked before the shows request is sent, and the two results
        // are combined into one UserState.
        val tokenInfo = checkRetrofitResponseBodyToError(apiService.getTokenInfo().execute())
        val userShows = checkRetrofitResponseBodyToError(apiService.getUserShows().execute())
        return UserState(tokenInfo,userShows)
    }

    fun getUserServerSettings(
        requestBody: UserServerSettingsRequestBody
    ): UserServerSettings {
        return checkRetrofitResponseBodyToError(
            apiService.getUserServerSetting(requestBody).execute()
        )
    }

}
