/*
 * Opens the app-private preference file named by PREFERENCES_NAME and holds the key strings that
 * the reader and writer subclasses share. Each subclass builds its own instance, but both open the
 * same file by name, so a value the writer commits under a key is what the reader later finds
 * under that key.
 */
package com.sybero.add_in.showbytsmobile.base.preferences

import android.content.Context
import android.content.SharedPreferences

open class PreferencesProvider(appContext: Context) {

    /**
     * MODE_PRIVATE limits the file to this app. Because the name comes from the companion
     * constant, a subclass cannot open a different file.
     */
    protected val sharedPreferences: SharedPreferences =
        appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {

        const val PREFERENCES_NAME = "settings"
    }

    /**
     * Only the string value is stored on disk, and several values differ from their property
     * names. Changing a value here leaves data saved under the old string unread.
     */
    protected val ORIENTATION = "currentOrientationState"
    protected val AUTOBOOT_STATE = "currentAutobootState"
    protected val PLAYER_SOUND_STATE = "muteWebViewState"
    protected val USAGE_SERVER_SETTINGS_STATE = "usageServerSettingsState"
    protected val PERMANENT_HIGHLIGHTING_STATE = "currentDisplayLighteningState"
    protected val MAC_ADDRESS = "MAC_ADDRESS"
    protected val ANDROID_SECURE_ID = "ANDROID_SECURE_ID"
    protected val URL_FOR_DISPLAY = "lastSavedUrl"
    protected val CACHED_SHOW_NAME = "cachedShowName"
    protected val LAST_DISPOSABLE_SCREENSHOT = "lastScreenshot"
    protected val LAST_RECEIVED_COMMAND_DATE = "lastReceivedCommandDate"
    protected val LAST_DISPOSABLE_SCREENSHOT_LEGACY = "isLastScreenshotLegacy"
    protected val CACHED_DEVICE_NAME = "optionalDeviceName"

    // migration logic
    protected val CREATED_WITH_VERSION_CODE = "getCreatedWithVersionCode"
    protected val IS_MIGRATION_COMPLETED = "isMigrationCompleted"

    protected val ACCESS_TOKEN = "token"
    protected val ALL_USERS = "currentUsers"
    protected val TEMPORARY_TOKEN = "temporaryToken"
    protected val CURRENT_USER_EMAIL = "currentUserEmail"
}
