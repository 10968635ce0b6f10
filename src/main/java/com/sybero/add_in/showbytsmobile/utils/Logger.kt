/*
 * Wraps android.util.Log so that info and error logs appear only when BUILD_TYPE is not "release".
 */
package com.sybero.add_in.showbytsmobile.utils

import android.util.Log
import com.sybero.add_in.showbytsmobile.BuildConfig

object Logger {

    const val TAG_INFO = ":INFO"
    const val TAG_ERROR = ":ERROR"
    const val TAG_CMS_SETTINGS = ":CMS_SETTING"

    fun logInfo(tag: String, message: String) {
        if (BuildConfig.BUILD_TYPE != "release") {
            Log.i(tag, message)
        }
    }

    /**
     * The default Exception adds a stack trace that leads back to the caller.
     */
    fun logError(tag: String, message: String, error: Throwable = Exception()) {
        if (BuildConfig.BUILD_TYPE != "release") {
            Log.e(tag, message, error)
        }
    }
}
