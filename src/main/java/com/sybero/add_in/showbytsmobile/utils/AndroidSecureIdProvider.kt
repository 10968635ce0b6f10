/*
 * Returns a device ID that is cached in preferences. On a call with nothing cached, it reads the
 * system ANDROID_ID, stores it through the writer and returns it.
 */
package com.sybero.add_in.showbytsmobile.utils

import android.content.Context
import android.provider.Settings
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import javax.inject.Inject

class AndroidSecureIdProvider @Inject constructor(
    private val appContext: Context,
    private val reader: PreferencesReader,
    private val writer: PreferencesWriter
) : IDeviceIdProvider{

    private fun getSecureAndroidId(context: Context): String {
        // A null setting becomes an empty string, and an empty cache is read again on the next
        // call.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    override fun provideDeviceId(): String {
        return reader.getAndroidSecureId().ifEmpty {
            val androidSecureId = getSecureAndroidId(appContext)
            writer.saveAndroidSecureId(androidSecureId)
            androidSecureId
        }
    }
}
