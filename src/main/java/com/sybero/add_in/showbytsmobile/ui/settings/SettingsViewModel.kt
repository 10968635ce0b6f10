/*
 * Backs a settings screen. It keeps the typed URL or show name and the device name, passes toggled
 * options to the base class's applySetting, saves choices through PreferencesWriter, and reports
 * results to the screen through LiveData streams. Cached URLs from DatabaseModel and the user's
 * shows from NetworkingModel and UserCacheModel are both loaded into PresentationModel, which then
 * supplies the combined item list. currentUser is set only by loadUserShows, so getLastCachedValue
 * and hasUser give user-aware answers only after that call. cleanUp drops the user, and
 * cleanUpFinally also clears the inputs and the presentation items.
 */
package com.sybero.add_in.showbytsmobile.ui.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.sybero.add_in.showbytsmobile.base.BaseCMSOrientedViewModel
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.data.dto.settings.SettingsDTO
import com.sybero.add_in.showbytsmobile.data.dto.user.User
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator
import com.sybero.add_in.showbytsmobile.data.presentation.PresentationItem
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.data.transmit.ResultStatus
import com.sybero.add_in.showbytsmobile.extensions.toPresentationItems
import com.sybero.add_in.showbytsmobile.extensions.wrapWithAnEmptyResult
import com.sybero.add_in.showbytsmobile.models.DatabaseModel
import com.sybero.add_in.showbytsmobile.models.NetworkingModel
import com.sybero.add_in.showbytsmobile.models.PresentationModel
import com.sybero.add_in.showbytsmobile.models.UserCacheModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.independent.AutoBootSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ChangeChannelSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.PermanentHighlightScreenSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenOrientation
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenRotationSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.WebViewSoundSetting
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData
import com.sybero.add_in.showbytsmobile.utils.validation.URLValidationResult
import com.sybero.add_in.showbytsmobile.utils.validation.URLValidator
import com.sybero.add_in.showbytstv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel @Inject constructor(
    private val appContext: Context,
    private val userCacheModel: UserCacheModel,
    private val urlValidator: URLValidator,
    private val databaseModel: DatabaseModel,
    private val networkingModel: NetworkingModel,
    private val preferencesWriter: PreferencesWriter,
    private val preferencesReader: PreferencesReader,
    private val presentationModel: PresentationModel,
    deviceInfoProvider: IDeviceInfoProvider,
    generalSettingsExecutorModel: GeneralSettingsExecutorModel,
    threadsSeparator: ThreadsSeparator
) : BaseCMSOrientedViewModel(generalSettingsExecutorModel, deviceInfoProvider, threadsSeparator) {

    /**
     * Raw text from onInputChanged, which may be a URL or a show name; convertInputToURL decides
     * which when it is checked or saved.
     */
    private var inputtedUrl: String = ""
    private var deviceName: String = ""
    /**
     * Stays null until loadUserShows finds a cached user, and is reset to null by cleanUp.
     */
    private var currentUser: User? = null

    /**
     * Emits the new checkbox state only after it has been saved to preferences.
     */
    private val _onUseServerSettingsSubscription = SingleActionLiveData<Boolean>()
    internal val onUseServerSettingsSubscription: LiveData<Boolean> get() = _onUseServerSettingsSubscription

    private val _cachedURLsErrorSubscription = SingleActionLiveData<Result<Empty>>()
    internal val cachedURLsErrorSubscription: LiveData<Result<Empty>> get() = _cachedURLsErrorSubscription

    private val _presentationItemsSubscription = SingleActionLiveData<List<PresentationItem>>()
    internal val presentationItemsSubscription: LiveData<List<PresentationItem>> get() = _presentationItemsSubscription

    private val _cachedSettingsSubscription = SingleActionLiveData<SettingsDTO>()
    internal val cachedSettingsSubscription: LiveData<SettingsDTO> get() = _cachedSettingsSubscription

    /**
     * The first value is true while a check is running, and the second holds the validation
     * result, which is null while the check runs.
     */
    private val _inputValidationSubscription
            = SingleActionLiveData<Pair<Boolean, Result<URLValidationResult>?>>()
    internal val inputValidationSubscription
            : LiveData<Pair<Boolean, Result<URLValidationResult>?>> get() = _inputValidationSubscription

    private val _userShowsSubscription = SingleActionLiveData<Result<User>>()
    internal val userShowsSubscription: LiveData<Result<User>> get() = _userShowsSubscription

    /**
     * Set to true before shows start loading and back to false once a result has been sent.
     */
    private val _showsLoadingIndicationSubscription = SingleActionLiveData<Boolean>()
    internal val showsLoadingIndicationSubscription: LiveData<Boolean>
        get() = _showsLoadingIndicationSubscription


    /**
     * Only stores the text; nothing is validated until checkInput or saveLastInput runs.
     */
    fun onInputChanged(sequence: CharSequence) {
        inputtedUrl = sequence.toString()
    }

    fun onDeviceNameInputChanged(sequence: CharSequence) {
        deviceName = sequence.toString()
    }

    fun onAutoBootStateChanged(isOn: Boolean) {
        applySetting(AutoBootSetting(appContext, isOn))
    }

    fun usePermanentHighlightingSettingChanged(isOn: Boolean) {
        applySetting(PermanentHighlightScreenSetting(appContext, isOn))
    }

    fun soundSettingStateChanged(isOn: Boolean) {
        // The switch state is negated, so switching it on passes false to WebViewSoundSetting.
        applySetting(WebViewSoundSetting(appContext, !isOn))
    }

    /**
     * Any id other than the two named buttons, including an unknown one, falls through to
     * LANDSCAPE.
     */
    fun onScreenOrientationChanged(checkedId: Int) {
        applySetting(ScreenRotationSetting(
            appContext,
            when (checkedId) {
                R.id.buttonFlipMode -> ScreenOrientation.REVERSE_PORTRAIT
                R.id.buttonPortraitMode -> ScreenOrientation.PORTRAIT
                else -> ScreenOrientation.LANDSCAPE
            }
        ))
    }

    /**
     * The state is saved before observers and the base class are notified, so anything they read
     * from preferences already sees the new value.
     */
    fun serverSettingsCheckBoxStateChanged(isOn: Boolean) {
        preferencesWriter.saveUsageServerSettingsState(isOn)
        _onUseServerSettingsSubscription.sendAction(isOn)
        notifyUserPreferenceChanged()
    }


    /**
     * Loads URLs saved in the database into PresentationModel and emits the merged item list, or
     * emits the failure wrapped as an empty result.
     */
    internal fun retrieveAndHoldCachedURLs() {
        viewModelScope.launch {
            val urlsResult = asyncLoading {
                databaseModel.getCachedUrls()
            }

            if (ResultStatus.SUCCESS == urlsResult.status) {
                // A SUCCESS status is taken to carry a non-null list; the !! throws if it does
                // not.
                presentationModel.setUrlsFromDatabase(
                    urlsResult.result!!.toPresentationItems()
                )
                _presentationItemsSubscription.sendAction(
                    presentationModel.getAllTheItems()
                )
            } else {
                _cachedURLsErrorSubscription.sendAction(urlsResult.wrapWithAnEmptyResult())
            }
        }
    }

    internal fun saveLastInput() {
        // Blank input, such as "   ", returns early and leaves every stored preference untouched.
        if (inputtedUrl.isNotEmpty() && !inputtedUrl.isBlank()) {
            // Converted once before branching, so the same value is saved as the URL whether or
            // not the input is a show name.
            val validURL = convertInputToURL()

            // A show name is stored by name only and is not inserted into the URL database.
            if (presentationModel.isItShowName(inputtedUrl)) {
                preferencesWriter.saveTheNameOfTheShow(inputtedUrl)
            } else {
                // The insert is launched and not awaited, so the preferences below are written
                // before it finishes.
                viewModelScope.launch {
                    asyncLoading { databaseModel.insertAURL(validURL) }
                }
                // Clearing the name makes getLastCachedValue fall back to the saved URL for a
                // plain URL entry.
                preferencesWriter.saveTheNameOfTheShow(String.Empty)
            }

            preferencesWriter.saveURL(validURL)
            preferencesWriter.saveOptionalDeviceName(deviceName)
        }
    }

    /**
     * Reads four stored options off the main flow and emits them as one SettingsDTO; if the result
     * is null, nothing is emitted.
     */
    internal fun retrieveCachedSettings() {
        viewModelScope.launch {
            val settingsResult = asyncLoading {
                with(preferencesReader) {
                    val screenOrientation = ScreenOrientation.getByIndex(getCachedScreenOrientation())
                    SettingsDTO(
                        isAutoBootEnabled = isAutoBootEnabled(),
                        isPermanentHighlightingEnabled = getPermanentHighlightingState(),
                        startPlayerWithSound = getPlayerSoundState(),
                        screenOrientation = screenOrientation
                    )
                }
            }

            if (settingsResult.result != null) {
                _cachedSettingsSubscription.sendAction(settingsResult.result)
            }
        }
    }

    // A cached show name is only returned while it still belongs to the current user's shows
    internal fun getLastCachedValue(): String {
        // With a user, a stored name that is in the user's shows returns that name, a stored name
        // that is missing returns an empty string, and an empty name returns the URL. Without a
        // user, a non-empty name gives an empty string and an empty name gives the URL, and
        // preferences stay unchanged.
        val cachedUrl = preferencesReader.getUrl()
        val theNameOfTheShow = preferencesReader.getNameOfTheShow()
        var cachedValue: Any? = null

        currentUser?.let {
            if (theNameOfTheShow.isNotEmpty()) {
                cachedValue = it.rawShows.shows.find {
                    show -> show.name == theNameOfTheShow
                }

                if (cachedValue == null) {
                    // Both the URL and the name are cleared so that the stale show is not offered
                    // again on the next read.
                    preferencesWriter.saveURL(String.Empty)
                    preferencesWriter.saveTheNameOfTheShow(String.Empty)
                    return String.Empty
                } else {
                    cachedValue = theNameOfTheShow
                }
            } else {
                cachedValue = cachedUrl
            }
        }

        return if (cachedValue == null) {
            if (theNameOfTheShow.isNotEmpty()) String.Empty
            else cachedUrl
        } else cachedValue as String
    }

    /**
     * Validates the converted input and brackets the request with progress and result emissions on
     * the same stream.
     */
    internal fun checkInput() {
        viewModelScope.launch {
            _inputValidationSubscription.sendAction(Pair(true, null))
            val result = asyncRequestLoading { urlValidator.validate(convertInputToURL()) }
            _inputValidationSubscription.sendAction(Pair(false, result))
        }
    }

    private fun convertInputToURL(): String {
        // Show names are turned into a URL when PresentationModel can do so; any other text is
        // used exactly as typed.
        return if (presentationModel.isItShowName(inputtedUrl)) {
            presentationModel.convertInputToURLIfPossible(inputtedUrl)
        } else inputtedUrl
    }

    /**
     * Saves both the channel URL and the channel name derived from it. It returns the name when
     * one is found; otherwise the name is saved as empty and the URL is returned.
     */
    internal fun changeChannelByCmsSetting(setting: ChangeChannelSetting): String {
        val validUrl = setting.toChannelURL
        val theNameOfTheShow =
            presentationModel.convertChannelURLToChannelName(validUrl)

        preferencesWriter.saveURL(validUrl)
        preferencesWriter.saveTheNameOfTheShow(theNameOfTheShow)
        return if (theNameOfTheShow.isNotEmpty()) theNameOfTheShow else validUrl
    }

    internal fun cacheDisposableScreenshot
                (disposableEncodedScreenshot: String, useLegacyEndpoint: Boolean) {
        preferencesWriter.saveDisposableScreenshot(
            disposableEncodedScreenshot = disposableEncodedScreenshot,
            useLegacyEndpoint = useLegacyEndpoint
        )
    }

    internal fun loadUserShows() {
        // The loading flag is sent before the coroutine starts, so the screen shows progress even
        // on the early-exit path.
        _showsLoadingIndicationSubscription.sendAction(true)

        viewModelScope.launch {
            // With no real cached user, server settings are turned off and a SUCCESS result
            // carrying the empty user is posted instead of making a network call.
            if (!checkIfItIsPossibleToLoadUserShows()) {
                terminateUsageOfServerSettings()
                _showsLoadingIndicationSubscription.postValue(false)
                return@launch _userShowsSubscription.postValue(
                    Result(ResultStatus.SUCCESS, User.getEmptyUser())
                )
            }

            // User data is fetched by token first and then the cached user is looked up; a
            // temporary user also turns server settings off before its state and shows are
            // refreshed.
            val userShowsResult = asyncRequestLoading {
                val userDataByToken = networkingModel.getUserDataByToken()
                currentUser = userCacheModel.findRecentUser()

                currentUser?.let {
                    val isTemporaryUser = it.isTemporary

                    if (isTemporaryUser) {
                        terminateUsageOfServerSettings()
                    }

                    it.setState(userDataByToken)
                    // Updating PresentationModel here means the posted list merges these shows
                    // with any cached URLs that are already held.
                    presentationModel.setUserShows(it.rawShows.toPresentationItems())

                    _presentationItemsSubscription.postValue(
                        presentationModel.getAllTheItems()
                    )
                }

                // Callers always get a User, with the empty user standing in when none is cached.
                return@asyncRequestLoading currentUser ?: User.getEmptyUser()
            }

            // The result is sent before the loading flag is cleared.
            _userShowsSubscription.sendAction(userShowsResult)
            _showsLoadingIndicationSubscription.sendAction(false)
        }
    }

    /**
     * Runs the cache lookup on the IO dispatcher and returns true only when the recent user
     * differs from the empty user.
     */
    private suspend fun checkIfItIsPossibleToLoadUserShows(): Boolean {
        return coroutineScope {
            withContext(Dispatchers.IO) {
                User.getEmptyUser() != userCacheModel.findRecentUser()
            }
        }
    }

    private fun terminateUsageOfServerSettings() {
        preferencesWriter.saveUsageServerSettingsState(false)
    }

    internal fun hasUser(): Boolean {
        // True only after loadUserShows has found a user that is not temporary.
        return currentUser != null && currentUser?.isTemporary == false
    }

    internal fun shouldUseServerSettings(): Boolean {
        return preferencesReader.shouldUseServerSettings()
    }


    override fun cleanUp() {
        super.cleanUp()
        currentUser = null
    }

    /**
     * Runs the base cleanup first, then clears both inputs and every presentation item, so later
     * screens start empty.
     */
    override fun cleanUpFinally() {
        super.cleanUpFinally()
        inputtedUrl = String.Empty
        deviceName = String.Empty
        presentationModel.clearAllTheItems()
    }

}
