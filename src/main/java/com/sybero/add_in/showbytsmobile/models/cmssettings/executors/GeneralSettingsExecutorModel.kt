/*
 * Polls the server for this device's settings while the user's preference allows it, turns each
 * response into a list of settings plus an optional one-time command, and hands them to the
 * executors. A main-thread Handler posts CyclicRunnable, which launches a coroutine that builds
 * the request body, calls the legacy or the current networking model, and passes the response to
 * handleResult. handleResult applies the settings, stores the command date and runs the command,
 * then reads the cached preferences and publishes them as a SettingsDTO. Polling stops on the
 * ON_STOP lifecycle event or when the preference is turned off.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.executors

import android.content.Context
import android.os.Build
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.base.BaseModel
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.data.dto.settings.SettingsDTO
import com.sybero.add_in.showbytsmobile.data.dto.settings.UserServerSettings
import com.sybero.add_in.showbytsmobile.data.dto.settings.UserServerSettingsRequestBody
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.extensions.builder
import com.sybero.add_in.showbytsmobile.extensions.getRecentDateInISO8601Format
import com.sybero.add_in.showbytsmobile.extensions.wrapWithAnEmptyResult
import com.sybero.add_in.showbytsmobile.models.LegacyUserSettingNetworkingModel
import com.sybero.add_in.showbytsmobile.models.NetworkingModel
import com.sybero.add_in.showbytsmobile.models.UserCacheModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.DisposableCommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.DisposableUICommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.RebootDeviceCommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.RefreshContentCommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.RestartPlayerCommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.TakeScreenshotCommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.CMSSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.independent.AutoBootSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ChangeChannelSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.CyclicScreenRefreshSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.CyclicUISetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.PermanentHighlightScreenSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenOrientation
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenRotationSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.UISetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.WebViewSoundSetting
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.IDeviceIdProvider
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements LifecycleObserver, so ON_STOP stops polling only once the owner registers this
 * instance with a lifecycle.
 */
class GeneralSettingsExecutorModel @Inject constructor(
        appContext: Context,
        private val userCacheModel: UserCacheModel,
        private val networkingModel: NetworkingModel,
        private val threadsSeparator: ThreadsSeparator,
        private val preferencesWriter: PreferencesWriter,
        private val preferencesReader: PreferencesReader,
        private val settingsExecutor: CMSSettingsExecutor,
        private val deviceIdProvider: IDeviceIdProvider,
        private val disposableCommandExecutor: DisposableCommandExecutor,
        private val legacyUserSettingNetworkingModel: LegacyUserSettingNetworkingModel
) : BaseModel(appContext), LifecycleObserver {
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so every poll starts
     * on that thread.
     */
    private val handler = Handler()
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Private writable sources behind the read-only LiveData getters below.
     */
    private val settingsStateAction = SingleActionLiveData<Result<Empty>>()
    private val cachedSettingsSubscription = SingleActionLiveData<SettingsDTO>()

    internal val settingsStateSubscription: LiveData<Result<Empty>> get() = settingsStateAction
    /**
     * These three forward the executors' LiveData unchanged, so observers see what the executors
     * emit.
     */
    internal val uiSettingsReceivedSubscription: LiveData<UISetting> get() = settingsExecutor.uiSettingsReceivedSubscription
    internal val cyclicScreenRefreshSubscription: LiveData<Pair<CyclicUISetting, Empty>> get() = settingsExecutor.cyclicScreenRefreshSubscription
    internal val disposableUiCommandReceivedSubscription: LiveData<DisposableUICommand> get() = disposableCommandExecutor.disposableUiCommandReceivedSubscription
    internal val commonSettingsSubscription: LiveData<SettingsDTO> get() = cachedSettingsSubscription

    private val settingsRunnable = CyclicRunnable()

    /**
     * Switches polling on or off to match the current value of the server-settings preference.
     */
    internal fun notifyUserPreferenceChanged() {
        if (useServerSettings()) {
            startGettingSettings()
        } else {
            stopGettingSettings()
        }
    }

    internal fun startGettingSettings() {
        if (!useServerSettings()) {
            return
        }
        // run() re-posts itself, so each post starts a chain; removing the pending callback first
        // keeps a single 30-second chain however often this is called.
        handler.removeCallbacks(settingsRunnable)
        handler.post(settingsRunnable)
    }

    private fun buildRequestBody(): UserServerSettingsRequestBody {
        val deviceId = deviceIdProvider.provideDeviceId()
        val email = userCacheModel.findRecentUser().email
        // An empty device id falls back to the build's display string.
        val corrDeviceId = deviceId.ifEmpty { Build.DISPLAY }
        val deviceName = getDeviceName()
        val recentDate = Date().getRecentDateInISO8601Format()
        // 3 for tablets, 2 otherwise
        val deviceType = if (appContext.resources.getBoolean(R.bool.isItTablet)) 3 else 2
        // These two stored values are cleared right after they are read, so each one goes out in
        // only one request; a second call to buildRequestBody in the same cycle would send the
        // cleared values.
        val lastCommandDate = preferencesReader.getLastReceivedCommandDate()
        val osVersion = "Android: ${Build.VERSION.RELEASE}"
        val lastCachedDisposableScreenshot = preferencesReader.getLastCachedDisposableScreenshot()
        val requestBody = UserServerSettingsRequestBody(email, corrDeviceId, deviceName, recentDate,
                deviceType, "release-1.51", lastCommandDate, osVersion, lastCachedDisposableScreenshot)

        // reset cycle variables after used
        preferencesWriter.saveLastCommandDate("")
        preferencesWriter.saveDisposableScreenshot()

        return requestBody
    }

    private fun getDeviceName(): String {
        val optionalDeviceName = preferencesReader.getOptionalDeviceName()
        val deviceName = if (optionalDeviceName.isEmpty()) StringBuilder().builder {
            append(Build.MANUFACTURER)
            append(", ")
            append(Build.MODEL)
        } else optionalDeviceName
        // Names longer than 49 characters keep their first 50, e.g. a 60-character name becomes 50
        // characters.
        return if (deviceName.length > 49) deviceName.substring(0, 50) else deviceName
    }

    private fun handleResult(result: UserServerSettings) {
        // With no settings the exception leaves before any setting or command is applied and
        // before cached settings are published.
        if (!result.hasSettings) {
            val errorMessage = appContext.getString(R.string.settings_not_specified_error)
            throw SettingsAreNotDefinedException(errorMessage)
        }

        // Settings are executed before any one-time command of the same response.
        settingsExecutor.execute(buildSettingsList(result))

        val disposableCommand = buildDisposableCommand(result)
        disposableCommand?.let {
            // The date is stored only when a command is recognised, and buildRequestBody sends it
            // with the next request and then clears it.
            preferencesWriter.saveLastCommandDate(result.dateOfCommand)
            disposableCommandExecutor.execute(it)
        }

        // Published after this round's settings and command have been handed to the executors.
        retrieveCachedSettings()
    }

    private fun buildSettingsList(response: UserServerSettings): MutableList<CMSSetting> {
        val settings = arrayListOf<CMSSetting>()

        // An empty channel URL adds no channel setting.
        response.activeChannelUrl
                .takeIf { it.isNotEmpty() }
                ?.let { ChangeChannelSetting(appContext, it) }
                ?.apply(settings::add)

        when {
            response.forceRefreshContent -> {
                // The interval arrives in minutes, e.g. 5 becomes 300000 ms.
                val interval = TimeUnit.MINUTES.toMillis(response.refreshContentInterval)
                settings.add(CyclicScreenRefreshSetting(appContext, interval))
            }
        }

        val screenOrientation = when {
            // Flip mode wins when both orientation flags are set; with neither, landscape is used.
            response.forceSwitchToFlipMode -> ScreenOrientation.REVERSE_PORTRAIT
            response.forceSwitchToPortrait -> ScreenOrientation.PORTRAIT
            else -> ScreenOrientation.LANDSCAPE
        }

        // These four are added for every response, so the list holds four to six settings.
        settings.add(WebViewSoundSetting(appContext, response.forceMuteSound))
        settings.add(AutoBootSetting(appContext, response.needAutoStartUp))
        settings.add(PermanentHighlightScreenSetting(appContext, response.alwaysHighlightedDisplay))
        settings.add(ScreenRotationSetting(appContext, screenOrientation))

        return settings
    }

    // Maps the server's one-time command code to a command
    private fun buildDisposableCommand(response: UserServerSettings): DisposableCommand? {
        // Unknown codes give null, so nothing runs and no command date is stored.
        return when (response.cmsCommand) {
            UserServerSettings.REFRESH_CONTENT_COMMAND -> RefreshContentCommand()
            UserServerSettings.RESTART_APP_COMMAND -> RestartPlayerCommand()
            UserServerSettings.REBOOT_APP_COMMAND -> RebootDeviceCommand()
            UserServerSettings.GET_DISPOSABLE_SCREENSHOT_LEGACY_COMMAND -> TakeScreenshotCommand(true)
            UserServerSettings.GET_DISPOSABLE_SCREENSHOT_COMMAND -> TakeScreenshotCommand(false)
            else -> null
        }
    }

    private fun retrieveCachedSettings() {
        scope.launch {
            // When the result is null, nothing is sent to subscribers.
            val commonSettings = threadsSeparator.asyncIOWithResult {
                SettingsDTO(
                        isAutoBootEnabled = preferencesReader.isAutoBootEnabled(),
                        isPermanentHighlightingEnabled = preferencesReader.getPermanentHighlightingState(),
                        startPlayerWithSound = preferencesReader.getPlayerSoundState(),
                        screenOrientation = ScreenOrientation.getByIndex(preferencesReader.getCachedScreenOrientation()),
                )
            }.result

            commonSettings?.let { cachedSettingsSubscription.sendAction(it) }
        }
    }

    /**
     * Only removes the pending post; a request already launched still completes and is handled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun stopGettingSettings() {
        handler.removeCallbacks(settingsRunnable)
    }

    /**
     * Applies a single setting through the same executor used for server responses.
     */
    internal fun applySetting(setting: CMSSetting) = settingsExecutor.execute(listOf(setting))

    private fun useServerSettings(): Boolean = preferencesReader.shouldUseServerSettings()

    /**
     * One poll per run: it launches the request and schedules the next run.
     */
    inner class CyclicRunnable : Runnable {
        override fun run() {
            scope.launch {
                threadsSeparator.startRequest {
                    // This stored flag chooses the legacy or the current endpoint for this poll.
                    val userServerSettings = if (preferencesReader.isLastCachedDisposableScreenshotLegacy()) {
                        legacyUserSettingNetworkingModel.getUserServerSetting(buildRequestBody())
                    } else {
                        networkingModel.getUserServerSettings(buildRequestBody())
                    }
                    // handleResult runs inside startRequest, so its exception stays within that
                    // call.
                    userServerSettings.run(::handleResult)
                }.apply {
                    // Whatever startRequest returns is wrapped and published as the state of this
                    // poll.
                    settingsStateAction.sendAction(wrapWithAnEmptyResult())
                }
            }
            // The next run is posted as soon as the request is launched, not once it finishes, so
            // polls start 30000 ms apart and a slow request can overlap the next one.
            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(30))
        }
    }

    /**
     * Thrown by handleResult when the response has no settings, with a message taken from a string
     * resource.
     */
    class SettingsAreNotDefinedException(message: String) : Exception(message)

}
