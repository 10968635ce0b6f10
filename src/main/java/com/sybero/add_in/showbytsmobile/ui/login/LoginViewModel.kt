/*
 * Backs the login screen: input callbacks collect the email, password, PIN, device name and
 * remember-me choice. Login by password or by PIN then runs on viewModelScope and caches the user.
 * It stores the access token as temporary or permanent according to the remember-me flag. Outcomes
 * reach the screen as one-shot actions through three SingleActionLiveData streams, exposed
 * read-only by the getters. loadUserShows works on the most recently cached user, so it relies on
 * an earlier login having cached one, and cleanUpFinally resets all input state.
 */
package com.sybero.add_in.showbytsmobile.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.sybero.add_in.showbytsmobile.base.BaseCMSOrientedViewModel
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.data.dto.settings.SettingsDTO
import com.sybero.add_in.showbytsmobile.data.dto.user.User
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.extensions.wrapWithAnEmptyResult
import com.sybero.add_in.showbytsmobile.models.NetworkingModel
import com.sybero.add_in.showbytsmobile.models.PresentationModel
import com.sybero.add_in.showbytsmobile.models.UserCacheModel
import com.sybero.add_in.showbytsmobile.models.UserResolverModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenOrientation
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val userCacheModel: UserCacheModel,
    private val networkingModel: NetworkingModel,
    private val preferencesReader: PreferencesReader,
    private val preferencesWriter: PreferencesWriter,
    private val userResolverModel: UserResolverModel,
    private val presentationModel: PresentationModel,
    threadsSeparator: ThreadsSeparator,
    generalSettingsExecutorModel: GeneralSettingsExecutorModel,
    deviceInfoProvider: IDeviceInfoProvider,
) : BaseCMSOrientedViewModel(generalSettingsExecutorModel, deviceInfoProvider, threadsSeparator) {

    companion object {

        /**
         * Initial PIN, and the value loginByPin sends whenever the PIN field is empty.
         */
        private const val DEFAULT_PIN_CODE = "0000"

    }

    private var email = ""

    private var password = ""

    private var pinCode = DEFAULT_PIN_CODE

    private var deviceName = ""

    /**
     * Inverted into isTemporary on login: an unchecked box caches the user as temporary and saves
     * the token as temporary.
     */
    private var rememberMeControlState = true


    /**
     * One-shot emission, so a login outcome is not redelivered to a re-subscribing observer.
     */
    private val loginSubscription = SingleActionLiveData<Result<Empty>>()

    private val loadUserShowsSubscription = SingleActionLiveData<Result<User>>()

    private val cachedSettingsSubscription = SingleActionLiveData<SettingsDTO>()


    fun onEmailInputChanged( sequence: CharSequence ) {

        email = sequence.toString()

    }

    fun onPasswordInputChanged( sequence: CharSequence ) {

        password = sequence.toString()

    }

    fun onPinCodeInputChanged( sequence: CharSequence ) {

        pinCode = sequence.toString()

    }

    fun onDeviceNameInputChanged( sequence: CharSequence ) {

        deviceName = sequence.toString()

    }

    fun onRememberMeStateChanged( enabled: Boolean ) {

        rememberMeControlState = enabled

    }


    internal fun getLoginSubscription(): LiveData<Result<Empty>> = loginSubscription

    internal fun getUserShowsSubscription(): LiveData<Result<User>> = loadUserShowsSubscription

    internal fun getCachedSettingsSubscription(): LiveData<SettingsDTO> = cachedSettingsSubscription


    internal fun login() {

        viewModelScope.launch {

            // Everything after networkingModel.login runs only once that call has returned a
            // token; the block's value is wrapped into a Result by asyncRequestLoading.
            val loginResult = asyncRequestLoading {

                networkingModel.login( email, password ).accessToken.let {

                    userResolverModel.cleanUpTemporarySession()

                    // Called before cacheUser, so getUsers still reflects only the users stored
                    // before this login.
                    enableServerSettingsIfFirstLogin()

                    val isTemporary = !rememberMeControlState
                    userCacheModel.cacheUser(email, password, isTemporary)

                    preferencesWriter.apply {

                        if ( deviceName.isNotEmpty() )
                            saveOptionalDeviceName(deviceName)

                        // Example: remember-me off makes isTemporary true, so the token goes to
                        // saveTemporaryAccessToken instead of saveAccessToken.
                        if ( isTemporary )
                            saveTemporaryAccessToken(it)
                        else
                            saveAccessToken(it)

                    }

                }

            }

            // The block's value is dropped, and observers only learn whether login succeeded or
            // failed.
            loginSubscription.sendAction( loginResult.wrapWithAnEmptyResult() )

        }

    }

    internal fun loginByPin() {

        viewModelScope.launch {

            val loginResult = asyncRequestLoading {

                // The fallback matters after cleanUpFinally, which sets pinCode to an empty string
                // rather than to the default.
                networkingModel.loginByPin( pinCode.ifEmpty { DEFAULT_PIN_CODE } )
                    .let {

                        // The email is taken from the server response, not from the email field.
                        val (accessToken, email) = it

                        userResolverModel.cleanUpTemporarySession()

                        enableServerSettingsIfFirstLogin()

                        val isTemporary = !rememberMeControlState
                        // Passes an empty password, because this path never collects one, plus a
                        // trailing true flag that the password login does not pass.
                        userCacheModel.cacheUser(email, "", isTemporary, true)

                        preferencesWriter.apply {

                            if ( deviceName.isNotEmpty() )
                                saveOptionalDeviceName(deviceName)

                            if ( isTemporary )
                                saveTemporaryAccessToken(accessToken)
                            else
                                saveAccessToken(accessToken)

                        }

                    }

            }

            loginSubscription.sendAction( loginResult.wrapWithAnEmptyResult() )

        }

    }

    internal fun loadUserShows() {

        viewModelScope.launch {

            val userShowsResult = asyncRequestLoading {

                val userState = networkingModel.getUserDataByToken()

                userCacheModel.findRecentUser().apply {

                    // Server settings usage is switched on for a permanently remembered user and
                    // off for a temporary one.
                    preferencesWriter.saveUsageServerSettingsState( !isTemporary )

                    setState(userState)

                    // Runs after setState, so the shows are built from rawShows after the fresh
                    // user state has been applied.
                    presentationModel.setUserShows(rawShows.toPresentationItems())

                }

            }

            loadUserShowsSubscription.sendAction(userShowsResult)

        }

    }

    internal fun retrieveCachedSettings() {

        viewModelScope.launch {


            // If asyncLoading yields a null result, no settings action is sent at all.
            asyncLoading {

                SettingsDTO(
                    isAutoBootEnabled = preferencesReader.isAutoBootEnabled(),
                    isPermanentHighlightingEnabled = preferencesReader.getPermanentHighlightingState(),
                    startPlayerWithSound = preferencesReader.getPlayerSoundState(),
                    screenOrientation = ScreenOrientation.getByIndex(preferencesReader.getCachedScreenOrientation())
                )

            }.result

                ?.let {

                    cachedSettingsSubscription.sendAction(it)

                }

        }

    }


    private fun enableServerSettingsIfFirstLogin() {

        // Example: remember-me on with no stored users writes true; remember-me off, or any stored
        // user, leaves the saved state unchanged.
        if ( rememberMeControlState && preferencesReader.getUsers().isEmpty() )
            preferencesWriter.saveUsageServerSettingsState(true)

    }


    override fun cleanUpFinally() {

        super.cleanUpFinally()

        email = ""
        password = ""
        // Reset to empty rather than to DEFAULT_PIN_CODE; loginByPin still sends the default
        // through its ifEmpty fallback.
        pinCode = ""
        deviceName = ""
        rememberMeControlState = true

    }

}
