/*
 * Converts Retrofit and OkHttp responses into either a decoded body or an exception whose message
 * comes from string resources. Subclasses call the protected check methods after a request. Both
 * check methods share one failure path. getErrorBodyMessage reads the error body as a JSON string,
 * then getServerErrorMessage picks the final message from the HTTP code.
 */
package com.sybero.add_in.showbytsmobile.base

import android.content.Context
import android.util.Log
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.google.gson.Gson
import java.io.IOException
import java.io.Reader
import retrofit2.Response

open class BaseModel(protected val appContext: Context) {

    /**
     * These strings are resolved once, at construction, so appContext must already be able to load
     * resources.
     */
    private val emptyBodyMessage: String =
        appContext.getString(R.string.empty_body_message)
    private val serverIsUnavailableMessage: String =
        appContext.getString(R.string.server_unavailable_error)
    private val unknownServerExceptionMessage: String =
        appContext.getString(R.string.unknown_server_exception_message)

    @Throws(EmptyResponseBodyException::class)
    protected fun <T> checkRetrofitResponseBodyToError(response: Response<T>, clazz: Class<T>? = null): T {
        return when(response.code()) {
            200 -> {
                // A null body on 200 is accepted only when clazz is Empty or a subclass of it; the
                // shared Empty instance is returned then, and a missing clazz means the call
                // throws.
                response.body() ?: if (clazz != null && Empty::class.java.isAssignableFrom(clazz)) {
                    Empty.getInstance() as T
                } else {
                    throw EmptyResponseBodyException(emptyBodyMessage)
                }
            }
            // Other success codes carry the expected object in the body, redirects in the error body
            in 201 until 400 -> {
                val clazzInst = response.body()
                    ?: response.errorBody()?.let { Gson().fromJson<T>(it.charStream(), clazz) }
                clazzInst ?: throw EmptyResponseBodyException(emptyBodyMessage)
            }
            else -> throw getServerErrorMessage(
                response.code(),
                getErrorBodyMessage(response.errorBody()?.charStream())
            )
        }
    }

    @Throws(IOException::class)
    protected fun <T> checkOkHttpResponseBodyToError(
        response: okhttp3.Response,
        clazz: Class<T>
    ): T {
        return when (response.code()) {
            200 -> {
                val body = response.body()?.string()
                // The body is read fully as a string here, so the response body is consumed before
                // parsing.
                if (body == null && clazz.isAssignableFrom(Empty::class.java)) {
                    Empty.getInstance() as T
                } else {
                    // Gson returns null for a null or blank body, which then becomes
                    // EmptyResponseBodyException.
                    Gson().fromJson(body, clazz) ?: throw EmptyResponseBodyException(emptyBodyMessage)
                }
            }
            else -> throw getServerErrorMessage(
                response.code(),
                getErrorBodyMessage(response.body()?.charStream())
            )
        }
    }

    /**
     * The error body must be a JSON string literal; any parse failure is logged and yields "",
     * which later falls back to the generic message.
     */
    private fun getErrorBodyMessage(errorBody: Reader?): String =
        try {
            if (errorBody == null) ""
            else Gson().fromJson<String>(
                errorBody,
                String::class.java
            )
        } catch (e: Exception) {
            Log.e(BaseModel::class.java.name, "Can't read error response body")
            ""
        }

    /**
     * For example, 503 always gives the unavailable message, 404 with body "Not found" keeps that
     * text, and 404 with no readable body gives the unknown-error message.
     */
    private fun getServerErrorMessage(httpCode: Int, errorBodyMessage: String): Exception =
        when (httpCode) {
            in 500..505 -> ServerException(serverIsUnavailableMessage)
            else -> ServerException(
                if (errorBodyMessage.isEmpty()) unknownServerExceptionMessage else errorBodyMessage
            )
        }

    class EmptyResponseBodyException(message: String) : Exception(message)

    class ReLoginException(message: String) : Exception(message)

    class ServerException(message: String) : Exception(message)
}
