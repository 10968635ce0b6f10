/*
 * Retrofit interface that turns each method into one HTTP call, with Gson body types for login,
 * player state, token info and shows. Each method returns an unexecuted Call, so the caller
 * chooses whether to run it with execute or enqueue.
 */
package com.sybero.add_in.showbytsmobile.data.api

import com.sybero.add_in.showbytsmobile.data.dto.login.AccessToken
import com.sybero.add_in.showbytsmobile.data.dto.login.AccessTokenWithUserEmail
import com.sybero.add_in.showbytsmobile.data.dto.login.GetTokenByPinRequestBody
import com.sybero.add_in.showbytsmobile.data.dto.login.GetTokenRequestBody
import com.sybero.add_in.showbytsmobile.data.dto.settings.UserServerSettings
import com.sybero.add_in.showbytsmobile.data.dto.settings.UserServerSettingsRequestBody
import com.sybero.add_in.showbytsmobile.data.dto.shows.Shows
import com.sybero.add_in.showbytsmobile.data.dto.shows.TokenInfo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface APIService {

    /**
     * A leading slash makes Retrofit resolve the path from the host root rather than the base
     * URL's path. This path and the player-state path match the TokenlessRequestsContainer
     * constants, so they must change together.
     */
    @POST(value = "/api/token")
    fun getToken(@Body tokenRequestBody: GetTokenRequestBody) : Call<AccessToken>

    @POST(value = "/api/player/state")
    fun getUserServerSetting(@Body userServerSettingsRequestBody: UserServerSettingsRequestBody) : Call<UserServerSettings>

    /**
     * The paths without a leading slash are resolved relative to the base URL's path.
     */
    @POST(value = "token/generate-token-by-pin")
    fun getTokenByPin(@Body tokenByPinRequestBody: GetTokenByPinRequestBody) : Call<AccessTokenWithUserEmail>

    @GET(value = "token/info")
    fun getTokenInfo() : Call<TokenInfo>

    @GET(value = "show/list")
    fun getUserShows() : Call<Shows>
}
