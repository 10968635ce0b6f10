/*
 * Moves suspend work onto the IO dispatcher and turns the outcome into a Result. startRequest
 * checks connectivity first; when offline it returns FAILED without running the request. asyncIO
 * only switches threads and lets failures propagate. asyncIOWithResult catches every Throwable and
 * returns it as a FAILED Result. The two result-returning methods log their failures before
 * returning.
 */
package com.sybero.add_in.showbytsmobile.data.execute

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.data.transmit.ResultStatus
import com.sybero.add_in.showbytsmobile.extensions.hasNetworkConnection
import com.sybero.add_in.showbytsmobile.utils.Logger

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ThreadsSeparator @Inject constructor(
    private val appContext: Context
) {
    @Suppress("DEPRECATION")
    private fun hasNetworkConnection(context: Context): Boolean {
        val connectivity = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return connectivity.activeNetworkInfo != null
    }

    class AbsentNetworkConnectionException(message: String) : Exception(message)

    @Suppress("TooGenericExceptionCaught")
    internal suspend fun <T> startRequest(request: suspend () -> T): Result<T> = withContext(Dispatchers.IO) {
        /**
         * An Exception thrown by request becomes a FAILED Result with a null value instead of
         * propagating. Errors are not caught here and still reach the caller.
         */
        return@withContext try {
            if (!appContext.hasNetworkConnection()) {
                // The failure message is the localized string resource, wrapped in
                // AbsentNetworkConnectionException so callers can tell offline apart from request
                // errors.
                val message = appContext.getString(R.string.no_network_error_text)
                Result(ResultStatus.FAILED, exception = AbsentNetworkConnectionException(message))

            } else {
                val result = request()
                Result(ResultStatus.SUCCESS, result)
            }
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName, "Started request was break down with: ", e)
            Result<T>(
                status = ResultStatus.FAILED,
                exception = e,
                result = null
            )
        }
    }

    /**
     * Exceptions from block are not caught here and reach the caller unchanged.
     */
    internal suspend fun <T> asyncIO(block: suspend () -> T): T = coroutineScope {
        withContext(Dispatchers.IO) {
            block()
        }
    }

    internal suspend fun <T> asyncIOWithResult(block: suspend () -> T): Result<T> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                val result = block()
                Result(status = ResultStatus.SUCCESS, result = result)

            } catch (e: Throwable) {
                Logger.logError(
                    ThreadsSeparator::class.java.simpleName,
                    "Async operation finished with exception = $e"
                )
                // A Throwable that is not an Exception is replaced by a generic
                // IllegalStateException, so its original type shows only in the log line.
                Result(status = ResultStatus.FAILED, exception = e as? Exception ?: IllegalStateException("Async operation finished with exception"))
            }
        }
    }
}
