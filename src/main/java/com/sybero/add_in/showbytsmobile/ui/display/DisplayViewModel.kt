package com.sybero.add_in.showbytsmobile.ui.display

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.sybero.add_in.showbytsmobile.base.BaseCMSOrientedViewModel
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.data.dto.settings.SettingsDTO
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.extensions.appendHttpScheme
import com.sybero.add_in.showbytsmobile.models.DatabaseModel
import com.sybero.add_in.showbytsmobile.models.PresentationModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ChangeChannelSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenOrientation
import com.sybero.add_in.showbytsmobile.utils.BackPressButtonHandler
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider
import com.sybero.add_in.showbytsmobile.utils.NavigationUtils
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData
import com.sybero.add_in.showbytsmobile.utils.webview.WebViewSubscriptionClient
import javax.inject.Inject
import kotlinx.coroutines.launch

class DisplayViewModel @Inject constructor(
    private val navigationUtils: NavigationUtils,
    private val preferencesWriter: PreferencesWriter,
    private val preferencesReader: PreferencesReader,
    internal val webViewClient: WebViewSubscriptionClient,
    private val backPressButtonHandler: BackPressButtonHandler,
    private val presentationModel: PresentationModel,
    private val databaseModel: DatabaseModel,
    deviceInfoProvider: IDeviceInfoProvider,
    generalSettingsExecutorModel: GeneralSettingsExecutorModel,
    threadsSeparator: ThreadsSeparator
) : BaseCMSOrientedViewModel(
    generalSettingsExecutorModel = generalSettingsExecutorModel,
    deviceInfoProvider = deviceInfoProvider,
    threadsSeparator = threadsSeparator
) {

    internal var hasAlreadyShowUrlRequiredWarning: Boolean = false
        private set

    // actions
    internal val screenHighlightState = SingleActionLiveData<Result<Boolean>>()
    private val _cachedSettingsSubscription = SingleActionLiveData<SettingsDTO>()
    /**
     * The mutable source stays private, so only this class can send settings.
     */
    internal val cachedSettingsSubscription: LiveData<SettingsDTO> get() = _cachedSettingsSubscription

    // private data
    private var startPageUrl: String = ""

    // region INTERFACE
    /**
     * Flags that the "URL required" warning has already been shown.
     */
    internal fun hasJustRequiredURL() {
        // Only this method sets the flag. Nothing here clears it, not even cleanUp, so the warning
        // is marked as shown for the rest of this view model's life.
        hasAlreadyShowUrlRequiredWarning = true
    }

    /**
     * Redirect URLs reported by the WebView client.
     */
    internal val webViewRedirectSubscription: LiveData<String> get() = webViewClient.webViewRedirectSubscription

    /**
     * Media URL stored in preferences, with an HTTP scheme appended when it is not empty.
     */
    internal val aURLForDisplay: String get() = preferencesReader.getUrl().run { if (isNotEmpty()) appendHttpScheme() else this }

    /**
     * Compares `url` with the previous one, stores it after and returns check result.
     */
    internal fun isNeedToReloadByNewStartUrl(url: String): Boolean = when {
        // startPageUrl starts empty, so the first non-empty URL returns true and an empty one
        // returns false. For example, "a" gives true, "a" again gives false, and "b" gives true.
        url != startPageUrl -> {
            startPageUrl = url
            true
        }
        else -> false
    }

    internal fun cacheDisposableScreenshot(disposableEncodedScreenshot: String, useLegacyEndpoint: Boolean) {
        preferencesWriter.saveDisposableScreenshot(disposableEncodedScreenshot, useLegacyEndpoint)
    }

    /**
     * Retrieves cached value of application screen highlight required state
     * (holds screen backlight to always stay on) and returns result through
     * `screenHighlightState` LiveData object.
     */
    internal fun checkScreenHighlightState() {
        viewModelScope.launch {
            // This local name shadows the LiveData property, so the send below needs the qualified
            // this.
            val screenHighlightState = asyncRequestLoading {
                preferencesReader.getPermanentHighlightingState()
            }

            // The whole Result is forwarded, failure included, unlike retrieveCachedSettings,
            // which sends only a present value.
            this@DisplayViewModel.screenHighlightState.sendAction(screenHighlightState)
        }
    }

    /**
     * Retrieves cached initial settings. So, actually:
     * `auto-boot` - initial auto-boot state
     * `permanentHighlightingState` - initial screen permanent highlighting state
     * `playerSoundState` - initial player sound
     * `screenOrientation` - initial screen orientation
     */
    internal fun retrieveCachedSettings() {
        viewModelScope.launch {
            asyncLoading {
                with(preferencesReader) {
                    SettingsDTO(
                        isAutoBootEnabled = isAutoBootEnabled(),
                        isPermanentHighlightingEnabled = getPermanentHighlightingState(),
                        startPlayerWithSound = getPlayerSoundState(),
                        screenOrientation = ScreenOrientation.getByIndex(getCachedScreenOrientation())
                    )
                }
            }
                .result
                ?.let { settingsDTO ->
                    _cachedSettingsSubscription.sendAction(settingsDTO)
                }
        }
    }

    /**
     * Hides the screen navigation bar.
     */
    fun hideNavigation(decorView: View, mediaBar: Group) {
        navigationUtils.hideNavigation(decorView, mediaBar)
    }

    /**
     * Clears the screen navigation bar task
     */
    fun clearHideNavigationQueue() {
        navigationUtils.clearHideNavigationQueue()
    }

    /**
     * Returns flag that displays system button handling state.
     */
    fun handleBackPressed(): Boolean = !backPressButtonHandler.handleBackPressed()

    /**
     * Switches the active channel to the one given by CMS injected `ChangeChannelSetting` and returns its URL.
     */
    fun changeChannelByCmsSetting(setting: ChangeChannelSetting): String {
        val channelURL = setting.toChannelURL
        val channelName = presentationModel.convertChannelURLToChannelName(channelURL)

        // add channel to the database
        viewModelScope.launch {
            // The insert's outcome is discarded. A failure here does not stop the channel from
            // being saved to preferences or returned.
            asyncLoading {
                databaseModel.insertAURL(channelURL)
            }
        }

        // These preference writes happen synchronously, so they are stored before the URL is
        // returned. The database insert launched above may still be running, or may fail, at that
        // point.
        with(preferencesWriter) {
            // save current channel name
            saveTheNameOfTheShow(channelName)
            // save current channel URL
            saveURL(channelURL)
        }

        return channelURL
    }

    // endregion

    override fun cleanUp() {
        super.cleanUp()

        // Resetting here makes the next isNeedToReloadByNewStartUrl call report a reload even for
        // the URL that was last stored.
        startPageUrl = ""
    }
}
