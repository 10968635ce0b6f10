/*
 * Builds the HTTP stack for one ModelsComponent. An OkHttp client carries a network interceptor
 * that adds a bearer token and an authenticator that refreshes it; Retrofit uses that client with
 * Gson, and APIService is created from Retrofit. Tokens live in preferences, in a temporary or a
 * regular slot chosen by whether the recent user is temporary. The interceptor and authenticator
 * coordinate only through those stored values.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.dagger.scopes.ModelsScope
import com.sybero.add_in.showbytsmobile.data.api.APIService
import com.sybero.add_in.showbytsmobile.data.api.ServerAddress
import com.sybero.add_in.showbytsmobile.data.api.TokenlessRequestsContainer
import com.sybero.add_in.showbytsmobile.extensions.builder
import com.sybero.add_in.showbytsmobile.models.RefreshTokenModel
import com.sybero.add_in.showbytsmobile.models.UserCacheModel

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RetrofitModule {
    @ModelsScope
    @Provides
    fun provideRetrofit(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ServerAddress.of("https://cms.app-backend.example/api/"))
            .build()
    }

    @ModelsScope
    @Provides
    fun provideHttpClient(
        authenticator: Authenticator,
        interceptor: Interceptor
    ): OkHttpClient {
        // Connect, read and write waits are 30, 12 and 15 seconds. Because the token step is a
        // network interceptor, it runs again on the follow-up request the authenticator returns.
        return OkHttpClient.Builder()
            .authenticator(authenticator)
            .addNetworkInterceptor(interceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(12, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    @ModelsScope
    @Provides
    fun provideInterceptor(userCacheModel: UserCacheModel, reader: PreferencesReader): Interceptor {
        // Requests listed as tokenless go out without an Authorization header
        return Interceptor { chain: Interceptor.Chain ->
            var request = chain.request()
            // This is an exact string match on the scheme-less URL, so a listed entry must include
            // any query string, and a port if the URL has a non-default one.
            val matchingLink = TokenlessRequestsContainer.tokenlessRequests.firstOrNull { it == path(request.url()) }
            if (matchingLink == null) {
                // The recent user is looked up on every request, so a switch between temporary and
                // regular users takes effect on the next call.
                val accessToken = userCacheModel.findRecentUser().isTemporary.let { isTemporary ->
                    if (isTemporary) reader.getTemporaryAccessToken()
                    else reader.getAccessToken()
                }
                request = buildWithAnAuthorizationHeader(request, accessToken)
            }
            chain.proceed(request)
        }
    }

    // Strips scheme and host, leaving the rest of the URL
    private fun path(url: HttpUrl): String {
        val cuttingPath = StringBuilder().builder { append(url.scheme()); append("://"); append(url.host()) }
        return url.toString().replace(cuttingPath, "")
    }

    @ModelsScope
    @Provides
    fun provideAuthenticator(
        userCacheModel: UserCacheModel,
        preferencesWriter: PreferencesWriter,
        preferencesReader: PreferencesReader,
        refreshTokenModel: RefreshTokenModel
    ): Authenticator {
        return Authenticator { _, response: Response ->
            val accessToken = refreshTokenModel.refreshToken().accessToken
            val isTemporary = userCacheModel.findRecentUser().isTemporary
            if (isTemporary) {
                preferencesWriter.saveTemporaryAccessToken(accessToken)
            } else {
                preferencesWriter.saveAccessToken(accessToken)
            }
            val request = response.request()
            val authHeaderValue = if (isTemporary) {
                preferencesReader.getTemporaryAccessToken()
            } else {
                preferencesReader.getAccessToken()
            }
            buildWithAnAuthorizationHeader(request, authHeaderValue)
        }
    }

    private fun buildWithAnAuthorizationHeader(request: Request, accessToken: String): Request {
        // header() replaces an existing Authorization value instead of adding a second one, so
        // applying it again in the interceptor after the authenticator still leaves one header.
        return request
            .newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }

    @ModelsScope
    @Provides
    fun provideAnApiService(retrofit: Retrofit): APIService {
        // Retrofit generates the implementation of the APIService interface, bound to the base URL
        // and client configured above.
        return retrofit.create(APIService::class.java)
    }
}
