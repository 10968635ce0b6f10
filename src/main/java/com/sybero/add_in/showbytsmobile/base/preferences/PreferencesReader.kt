/*
 * Reads settings, tokens and a JSON user list from the shared preference file. Each getter maps
 * onto one of three private helpers. Missing keys fall back to -1 for ints, false for booleans and
 * an empty string for strings, so callers see those values before anything has been saved.
 */
package com.sybero.add_in.showbytsmobile.base.preferences

import android.annotation.SuppressLint
import android.content.Context
import com.sybero.add_in.showbytsmobile.data.dto.user.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@SuppressLint("ApplySharedPref")
class PreferencesReader(appContext: Context) : PreferencesProvider(appContext) {

    internal fun getCreatedWithVersionCode(): Int = getIntByKey(CREATED_WITH_VERSION_CODE)
    internal fun isMigrationCompleted(): Boolean = getBoolByKey(IS_MIGRATION_COMPLETED)

    internal fun getCachedScreenOrientation(): Int = getIntByKey(ORIENTATION)

    internal fun isAutoBootEnabled(): Boolean = getBoolByKey(AUTOBOOT_STATE)

    internal fun getPermanentHighlightingState(): Boolean = getBoolByKey(PERMANENT_HIGHLIGHTING_STATE)

    internal fun getPlayerSoundState(): Boolean = getBoolByKey(PLAYER_SOUND_STATE)

    /**
     * The writer stores 1 or 0 under this key. An unset key reads as the default -1, so it also
     * counts as false.
     */
    internal fun shouldUseServerSettings(): Boolean =
        getIntByKey(USAGE_SERVER_SETTINGS_STATE) > 0

    internal fun getUrl(): String = getStringByKey(URL_FOR_DISPLAY)

    internal fun getNameOfTheShow(): String = getStringByKey(CACHED_SHOW_NAME)

    internal fun getLastReceivedCommandDate(): String = getStringByKey(LAST_RECEIVED_COMMAND_DATE)

    internal fun getLastCachedDisposableScreenshot(): String = getStringByKey(LAST_DISPOSABLE_SCREENSHOT)

    /**
     * The screenshot must be non-empty, so a leftover legacy flag alone never yields true. The
     * writer stores both values in one commit.
     */
    internal fun isLastCachedDisposableScreenshotLegacy(): Boolean =
        getLastCachedDisposableScreenshot().isNotEmpty() && getBoolByKey(LAST_DISPOSABLE_SCREENSHOT_LEGACY)

    internal fun getRecentUserEmail(): String =
        getStringByKey(CURRENT_USER_EMAIL)

    internal fun getAccessToken(): String =
        getStringByKey(ACCESS_TOKEN)

    internal fun getTemporaryAccessToken(): String =
        getStringByKey(TEMPORARY_TOKEN)

    internal fun getOptionalDeviceName(): String =
        getStringByKey(CACHED_DEVICE_NAME)


    /**
     * Returns a new empty list when nothing is stored. Otherwise Gson parses the JSON array
     * written by saveUsers into User objects.
     */
    internal fun getUsers(): MutableList<User> {
        val usersString = getStringByKey(ALL_USERS)
        if (usersString.isEmpty())
            return ArrayList()

        // The anonymous TypeToken subclass keeps the List<User> element type, which erasure would
        // drop from a plain class literal.
        val type = object : TypeToken<List<User>>() {}.type
        return Gson().fromJson(usersString, type)
    }

    internal fun getMACAddress(): String =
        getStringByKey(MAC_ADDRESS)

    internal fun getAndroidSecureId(): String =
        getStringByKey(ANDROID_SECURE_ID)

    private fun getIntByKey(key: String, defaultValue: Int = -1) =
        sharedPreferences.getInt(key, defaultValue)

    /**
     * getString is declared nullable on the platform side, so the elvis guarantees callers a
     * non-null String.
     */
    private fun getStringByKey(key: String, defaultValue: String = "") =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    private fun getBoolByKey(key: String, defaultValue: Boolean = false) =
        sharedPreferences.getBoolean(key, defaultValue)
}
