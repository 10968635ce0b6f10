/*
 * Saves settings, tokens and the user list into the shared preference file. Every save stages its
 * values on one editor kept for the object's lifetime and commits them synchronously through
 * putWithCommit. The Boolean that commit returns is not passed on, so each save returns Unit. The
 * ApplySharedPref lint is suppressed because every save uses commit rather than apply.
 */
package com.sybero.add_in.showbytsmobile.base.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.sybero.add_in.showbytsmobile.data.dto.user.User
import com.google.gson.Gson

@SuppressLint("ApplySharedPref")
class PreferencesWriter(appContext: Context) : PreferencesProvider(appContext) {

    /**
     * This single editor is reused by every save. Values put on it stay pending until a commit, so
     * putWithCommit commits immediately after each batch of puts to keep one save's values from
     * riding along with another's.
     */
    private val editor = sharedPreferences.edit()

    /**
     * run makes the editor the receiver. Passing this hands it to putWithCommit, and the put calls
     * inside the lambda act on that same editor.
     */
    internal fun saveCreatedVersionCode(versionCode: Int) = editor.run {
        putWithCommit(this) {
            putInt(CREATED_WITH_VERSION_CODE, versionCode)
        }
    }

    internal fun markMigrationAsCompleted() = editor.run {
        putWithCommit(this) {
            putBoolean(IS_MIGRATION_COMPLETED, true)
        }
    }

    internal fun saveScreenOrientation(screenOrientationOrdinal: Int) = editor.run {
        putWithCommit(this) {
            putInt(ORIENTATION, screenOrientationOrdinal)
        }
    }

    internal fun saveAutoBootState(isAutoBootEnabled: Boolean) = editor.run {
        putWithCommit(this) {
            putBoolean(AUTOBOOT_STATE, isAutoBootEnabled)
        }
    }

    internal fun savePermanentHighlightingState(setDisplayAlwaysEnabled: Boolean) =
        editor.run {
            putWithCommit(this) {
                putBoolean(PERMANENT_HIGHLIGHTING_STATE, setDisplayAlwaysEnabled)
            }
        }

    internal fun savePlayerSoundState(startWithSound: Boolean) =
        editor.run {
            putWithCommit(this) {
                putBoolean(PLAYER_SOUND_STATE, startWithSound)
            }
        }

    internal fun saveUsageServerSettingsState(useServerSettings: Boolean) =
        editor.run {
            putWithCommit(this) {
                // The setting is stored as an int rather than a boolean. The reader treats any
                // positive value as true, and the unset default of -1 as false.
                putInt(USAGE_SERVER_SETTINGS_STATE, if (useServerSettings) 1 else 0)
            }
        }

    internal fun saveLastCommandDate(commandDate: String) =
        editor.run {
            putWithCommit(this) {
                putString(LAST_RECEIVED_COMMAND_DATE, commandDate)
            }
        }

    /**
     * Called with no arguments, this stores an empty screenshot and a false legacy flag. The
     * reader's legacy check then reports false because the string is empty.
     */
    internal fun saveDisposableScreenshot(
        disposableEncodedScreenshot: String = "",
        useLegacyEndpoint: Boolean = false
    ) = editor.run {
        // Both values go into one commit, so the stored screenshot and its legacy flag are written
        // together.
        putWithCommit(this) {
            putString(LAST_DISPOSABLE_SCREENSHOT, disposableEncodedScreenshot)
            putBoolean(LAST_DISPOSABLE_SCREENSHOT_LEGACY, useLegacyEndpoint)
        }
    }

    internal fun saveURL(lastInputtedUrl: String) = editor.run {
        putWithCommit(this) {
            putString(URL_FOR_DISPLAY, lastInputtedUrl)
        }
    }

    internal fun saveTheNameOfTheShow(showName: String) =
        editor.run {
            putWithCommit(this) {
                putString(CACHED_SHOW_NAME, showName)
            }
        }

    internal fun saveCurrentUserEmail(email: String) =
        editor.run {
            putWithCommit(this) {
                putString(CURRENT_USER_EMAIL, email)
            }
        }

    internal fun saveAccessToken(accessToken: String) =
        editor.run {
            putWithCommit(this) {
                putString(ACCESS_TOKEN, accessToken)
            }
        }

    internal fun saveTemporaryAccessToken(accessToken: String) =
        editor.run {
            putWithCommit(this) {
                putString(TEMPORARY_TOKEN, accessToken)
            }
        }

    internal fun saveOptionalDeviceName(deviceName: String) =
        editor.run {
            putWithCommit(this) {
                putString(CACHED_DEVICE_NAME, deviceName)
            }
        }

    /**
     * overwrites the existing users with a new list
     */
    internal fun saveUsers(users: List<User>) = editor.run {
        putWithCommit(this) {
            // Gson turns the list into a JSON array string. For example, an empty list is stored
            // as "[]", which the reader parses back to an empty list instead of taking its
            // empty-string shortcut.
            putString(ALL_USERS, Gson().toJson(users))
        }
    }

    internal fun saveMACAddress(MACAddress: String) =
        editor.run {
            putWithCommit(this) {
                putString(MAC_ADDRESS, MACAddress)
            }
        }

    internal fun saveAndroidSecureId(secureId: String) =
        editor.run {
            putWithCommit(this) {
                putString(ANDROID_SECURE_ID, secureId)
            }
        }

    /**
     * The function is generic over the editor type, so the lambda receiver keeps the concrete
     * type. Because it is inline, no lambda object is allocated for each save.
     */
    private inline fun <T : SharedPreferences.Editor> putWithCommit(
        editor: T,
        putFunc: T.() -> Unit
    ) {
        putFunc(editor)
        // commit writes on the calling thread before returning. Its Boolean success result is not
        // returned to callers.
        editor.commit()
    }
}
