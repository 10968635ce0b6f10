/*
 * Holds one user's server-side display settings as read from JSON, using Gson's @SerializedName to
 * map short JSON keys onto longer property names. The computed properties derive values from the
 * raw fields: the URL of the selected channel, and a command date that is never null.
 */
package com.sybero.add_in.showbytsmobile.data.dto.settings

import com.google.gson.annotations.SerializedName

data class UserServerSettings(
    val hasSettings: Boolean = false,
    val activeChannel: Int = 0,
    @SerializedName("autoStartup") val needAutoStartUp: Boolean = false,
    val channel1Key: String = "",
    val channel1Url: String = "",
    val channel1Name: String = "",
    val channel2Key: String = "",
    val channel2Url: String = "",
    val channel2Name: String = "",
    val channel3Key: String = "",
    val channel3Url: String = "",
    val channel3Name: String = "",
    val channel4Key: String = "",
    val channel4Url: String = "",
    val channel4Name: String = "",
    @SerializedName("forcePortrait") val forceSwitchToPortrait : Boolean = false,
    @SerializedName("flipMode") val forceSwitchToFlipMode: Boolean = false,
    @SerializedName("mutedSound") val forceMuteSound: Boolean = false,
    @SerializedName("refreshContent") val forceRefreshContent: Boolean = false,
    val refreshContentInterval: Long = 1, // minutes
    @SerializedName("screenAllwaysOn") val alwaysHighlightedDisplay: Boolean = false,
    @SerializedName ("settingsDate") val dateOfSettingsChange: String = "",
    @SerializedName("command") val cmsCommand: Int = 0,
    @SerializedName("commandDate") private val _commandDate: String? = null,
    @Deprecated(DEPRECATION_MESSAGE)
    @SerializedName("channelB") val useBackupChannel: Boolean = false,
    @Deprecated("$DEPRECATION_MESSAGE, because this is hardcoded HTML page")
    @SerializedName("channelBUrl") val backUpChannelURL: String = "",
    @Deprecated(DEPRECATION_MESSAGE)
    @SerializedName("disableCache") val needToDisableCache: Boolean = false,
    @Deprecated(DEPRECATION_MESSAGE)
    @SerializedName("screenSaver") val needToUseAsScreenSaver: Boolean = false,
    @Deprecated(DEPRECATION_MESSAGE)
    val screenSaverDelay: Int = 0,
    @Deprecated(DEPRECATION_MESSAGE)
    val serviceOff: String = "",
    @Deprecated(DEPRECATION_MESSAGE)
    val serviceOn: String = "",
    @Deprecated(DEPRECATION_MESSAGE)
    val serviceScreen: Boolean = false
){
    // _commandDate is nullable, so a missing or null "commandDate" value reads here as an empty
    // string, never null.
    val dateOfCommand: String
        get() = _commandDate.orEmpty()

    companion object {
        // Codes compared against cmsCommand; the default of 0 equals NO_COMMANDS, so a payload
        // without "command" asks for no action.
        const val NO_COMMANDS = 0
        const val REFRESH_CONTENT_COMMAND = 1
        const val RESTART_APP_COMMAND = 2
        const val REBOOT_APP_COMMAND = 3
        const val GET_DISPOSABLE_SCREENSHOT_LEGACY_COMMAND = 4
        const val GET_DISPOSABLE_SCREENSHOT_COMMAND = 5

        // Kept const because annotation arguments must be compile-time constants, including the
        // string template in the backUpChannelURL deprecation.
        private const val DEPRECATION_MESSAGE = "Don't use on android for now"

        // SOURCE retention means the annotation is dropped at compile time and cannot be seen by
        // reflection at runtime.
        @Retention(AnnotationRetention.SOURCE)
        annotation class CmsCommand
    }

    // Unknown channel numbers fall back to the first channel.
    internal val activeChannelUrl: String
        get() = when (this.activeChannel) {
            // Channel numbers start at 1, so the default activeChannel of 0 also resolves to
            // channel1Url through the else branch.
            1 -> channel1Url
            2 -> channel2Url
            3 -> channel3Url
            4 -> channel4Url
            else -> channel1Url
        }

}
