/*
 * Drives a settings screen where the user edits a URL input, picks an entry from a drop-down of
 * presentation items, sets the auto-boot, screen-on and sound checkboxes and an orientation, and
 * saves or cancels. The fragment starts the view model's loads when its view is created, then
 * reacts to what comes back through the view model's observable subscriptions, which update the
 * input field, login label, progress bars, popup and control availability. Each time the screen
 * resumes it reloads the user's shows. Settings and commands pushed from the CMS arrive through
 * the base class callbacks and are applied to the same views.
 */
package com.sybero.add_in.showbytsmobile.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.base.BaseCMSOrientedFragment
import com.sybero.add_in.showbytsmobile.data.dto.settings.SettingsDTO
import com.sybero.add_in.showbytsmobile.data.dto.user.User
import com.sybero.add_in.showbytsmobile.data.presentation.PresentationItem
import com.sybero.add_in.showbytsmobile.data.transmit.ResultStatus
import com.sybero.add_in.showbytsmobile.extensions.buildPopUpWindow
import com.sybero.add_in.showbytsmobile.extensions.changeScreenHighlightionMode
import com.sybero.add_in.showbytsmobile.extensions.changeVisibilityBy
import com.sybero.add_in.showbytsmobile.extensions.hide
import com.sybero.add_in.showbytsmobile.extensions.setTextPlacingCursorToTheEnd
import com.sybero.add_in.showbytsmobile.extensions.show
import com.sybero.add_in.showbytsmobile.extensions.showCustomSnackBar
import com.sybero.add_in.showbytsmobile.extensions.startRotateAnimation
import com.sybero.add_in.showbytsmobile.extensions.takeDecorViewScreenshot
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.DisposableUICommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.TakeScreenshotCommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ChangeChannelSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.CyclicUISetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.PermanentHighlightScreenSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenOrientation
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenRotationSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.UISetting
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.ui.IntelligentCheckbox
import com.github.rongi.rotate_layout.layout.RotateLayout

/**
 * Gets its view model and layout from the base class through getVMClass and getLayoutID; every
 * view is looked up through requireView, so these methods only work while the view exists.
 */
class SettingsFragment : BaseCMSOrientedFragment<SettingsViewModel>() {

    /**
     * Null until the first non-empty list of presentation items arrives; it is rebuilt on each
     * later non-empty list.
     */
    private var presentationItemsPopUp: PopupWindow? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the login label and hides the server-settings checkbox first, so that nothing
        // reflects a user until userShowsSubscription reports one.
        applyDefaultStateOfCommonControls()

        viewModel.retrieveAndHoldCachedURLs()
        viewModel.retrieveCachedSettings()

        requireView().findViewById<AppCompatTextView>(R.id.loginTextView).apply {
            setOnClickListener {
                // A known user is taken to the user details screen and anyone else to login.
                val destinationID =
                    if (viewModel.hasUser()) R.id.action_settingsFragment_to_userDetailsFragment
                    else R.id.action_settingsFragment_to_loginFragment
                navigate(destinationID)
            }

        }
        requireView().findViewById<AppCompatTextView>(R.id.buttonSave).setOnClickListener {
            // The last input is saved before the screen is popped, so cancel differs from save
            // only by this call.
            viewModel.saveLastInput()
            popBackStack()
        }
        // Each emission pairs a loader flag with an optional result, so an emission with a null
        // result only toggles the progress bar.
        viewModel.inputValidationSubscription.observe(viewLifecycleOwner) { (shouldShowLoader, result) ->
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBarCheck)
            progressBar.changeVisibilityBy(shouldShowLoader)
            result?.let { safeResult ->
                when (safeResult.status) {
                    ResultStatus.SUCCESS -> when (val data = safeResult.result) {
                        // A successful check with no data shows no message.
                        null -> {}
                        else -> {
                            if (data.isValid) {
                                showCustomSnackBar(getString(R.string.url_ok_text), true)
                            } else {
                                // Falls back to the generic error text when the validation
                                // exception is missing or has no message.
                                val errorMessage = data.validationException?.message ?: getString(R.string.generic_error)
                                showCustomSnackBar(errorMessage)
                            }
                        }
                    }
                    else -> {
                        // A failure without an exception message is dropped without any snackbar.
                        safeResult.exception?.message?.let { errorMessage ->
                            showCustomSnackBar(errorMessage, false)
                        }
                    }
                }
            }
        }
        viewModel.userShowsSubscription.observe(viewLifecycleOwner) { safeResult ->
            when (safeResult.status) {
                ResultStatus.SUCCESS -> when (val user = safeResult.result) {
                    null -> {}
                    else -> {
                        val editText = requireView().findViewById<AppCompatEditText>(R.id.urlsInputField)
                        // The input field is filled from the cache before the user is examined, so
                        // it is filled whether or not anyone is logged in.
                        editText.setTextPlacingCursorToTheEnd(viewModel.getLastCachedValue())
                        // The user counts as logged in only when it differs from the empty-user
                        // value under the data class's equality check.
                        val hasUser = User.getEmptyUser() != user
                        if (hasUser) {
                            requireView().findViewById<AppCompatTextView>(R.id.loginTextView).apply {
                                text = user.email
                            }
                        }
                        val checkBox = requireView().findViewById<IntelligentCheckbox>(R.id.checkBoxUseServerSettings)
                        // Equivalent to not hasUser or isTemporary: the checkbox is shown only for
                        // a real, non-temporary user, and its tick comes from the view model.
                        if (!hasUser || (hasUser && user.isTemporary)) {
                            checkBox.hide()
                        } else {
                            checkBox.show()
                            checkBox.isChecked = viewModel.shouldUseServerSettings()
                        }
                    }
                }
                else -> {
                    val editText = requireView().findViewById<AppCompatEditText>(R.id.urlsInputField)
                    // On failure the field is still filled from the cache, so a failed load does
                    // not leave it empty.
                    editText.setTextPlacingCursorToTheEnd(viewModel.getLastCachedValue())
                    safeResult.exception?.message?.let { errorMessage ->
                        showCustomSnackBar(errorMessage, false)
                    }
                }
            }
        }
        viewModel.showsLoadingIndicationSubscription.observe(viewLifecycleOwner) { shouldShowLoader ->
            requireView().findViewById<ProgressBar>(R.id.loginProgress).changeVisibilityBy(shouldShowLoader)
        }
        // Locks or unlocks every editable control whenever the server-settings choice changes.
        viewModel.onUseServerSettingsSubscription.observe(viewLifecycleOwner) { useServerSettings ->
            changeUIAvailability(useServerSettings)
        }
        viewModel.cachedURLsErrorSubscription.observe(viewLifecycleOwner) { safeResult ->
            when (safeResult.status) {
                ResultStatus.SUCCESS -> {}
                else -> {
                    safeResult.exception?.message?.let { errorMessage ->
                        showCustomSnackBar(errorMessage, false)
                    }
                }
            }
        }
        viewModel.presentationItemsSubscription.observe(viewLifecycleOwner) { presentationItems ->

            presentationItemsPopUp?.let {
                // A popup that is open is dismissed before the list is rebuilt, which also fires
                // its dismiss listener and rotates the arrow back.
                if (it.isShowing) it.dismiss()
            }
            // An empty list disables the arrow instead of clearing the popup. A disabled view gets
            // no clicks, so the stale popup cannot be opened. Server settings keep it locked.
            if (presentationItems.isNotEmpty()) {
                requireView().findViewById<AppCompatImageView>(R.id.popupArrowChannel).apply {
                    // With server settings in use the arrow stays disabled even after items
                    // arrive.
                    isEnabled = !viewModel.shouldUseServerSettings()
                }
                initPresentationItemsPopup(presentationItems)
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.popupArrowChannel).apply {
                    isEnabled = false
                }
            }
        }
        // Cached settings go through the same method that handles settings pushed from the CMS.
        viewModel.cachedSettingsSubscription.observe(viewLifecycleOwner, ::applyCommonSettings)

        // A click does nothing until a popup has been built.
        requireView().findViewById<AppCompatImageView>(R.id.popupArrowChannel).setOnClickListener { triggerView ->
            presentationItemsPopUp?.let { popupWindow ->
                hideSoftKeyboard()
                // The negative x offset shifts the drop-down left of the arrow by the
                // channels_pop_up_window_x_offset dimension.
                popupWindow.showAsDropDown(triggerView, -resources.getDimensionPixelOffset(R.dimen.channels_pop_up_window_x_offset), 0)
                // Rotates the arrow one way here, and the popup's dismiss listener rotates it back
                // with true.
                triggerView.startRotateAnimation(false)
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.checkInputButton).setOnClickListener {
            // The check's progress and result come back through inputValidationSubscription.
            viewModel.checkInput()

        }
        requireView().findViewById<AppCompatTextView>(R.id.buttonCancel).setOnClickListener {
            popBackStack()
        }
    }

    /**
     * Only the login text and checkbox visibility are reset here; checkboxes and orientation wait
     * for cached settings.
     */
    private fun applyDefaultStateOfCommonControls() {
        requireView().findViewById<AppCompatTextView>(R.id.loginTextView).setText(getString(R.string.log_in_text))
        requireView().findViewById<IntelligentCheckbox>(R.id.checkBoxUseServerSettings).hide()
    }

    /**
     * Copies each flag straight onto its checkbox and then selects the matching orientation
     * button.
     */
    private fun applyCommonSettings(settings: SettingsDTO) {
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxAutoBoot).isChecked = settings.isAutoBootEnabled
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxScreenOn).isChecked = settings.isPermanentHighlightingEnabled
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxMuteState).isChecked = settings.startPlayerWithSound
        applyOrientationSettings(settings.screenOrientation)
    }

    private fun applyOrientationSettings(screenOrientation: ScreenOrientation) {
        // As a when expression over ScreenOrientation it must cover every constant, so a new
        // orientation must be given a button here.
        val viewID = when (screenOrientation) {
            ScreenOrientation.PORTRAIT -> com.sybero.add_in.showbytstv.R.id.buttonPortraitMode
            ScreenOrientation.REVERSE_PORTRAIT -> com.sybero.add_in.showbytstv.R.id.buttonFlipMode
            ScreenOrientation.LANDSCAPE -> com.sybero.add_in.showbytstv.R.id.buttonLandscapeMode
        }
        // Checking a radio button in the group clears the one checked before.
        requireView().findViewById<RadioGroup>(R.id.groupOrientationOptions).check(viewID)
    }

    private fun changeUIAvailability(useServerSettings: Boolean) {
        // Server settings and local editing exclude each other: true from the view model disables
        // every control below.
        val shouldEnableUI = !useServerSettings
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxAutoBoot).apply {
            isEnabled = shouldEnableUI
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxScreenOn).apply {
            isEnabled = shouldEnableUI
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxMuteState).apply {
            isEnabled = shouldEnableUI
        }
        requireView().findViewById<AppCompatImageView>(R.id.popupArrowChannel).apply {
            isEnabled = shouldEnableUI
        }
        requireView().findViewById<RadioButton>(R.id.buttonPortraitMode).apply {
            isEnabled = shouldEnableUI
        }
        requireView().findViewById<RadioButton>(R.id.buttonFlipMode).apply {
            isEnabled = shouldEnableUI
        }
        requireView().findViewById<RadioButton>(R.id.buttonLandscapeMode).apply {
            isEnabled = shouldEnableUI
        }
        requireView().findViewById<AppCompatEditText>(R.id.urlsInputField).apply {
            isEnabled = shouldEnableUI
            // Focus is turned off as well, so the locked field cannot take focus or open the
            // keyboard; turning it on again restores focus in touch mode too.
            isFocusable = shouldEnableUI
            isFocusableInTouchMode = shouldEnableUI
        }
    }

    private fun initPresentationItemsPopup(presentationItems: List<PresentationItem>) {
        // The popup lists each item's valueToDisplay in list order; the selection callback ignores
        // the position and uses only the displayed text.
        presentationItemsPopUp = buildPopUpWindow(presentationItems.map { it.valueToDisplay }) { _, displayValue ->
            changeDisplayedValue(displayValue)
            // Reads the field at click time, which holds the popup that was shown, since a rebuild
            // first dismisses any open popup.
            presentationItemsPopUp?.dismiss()
        }.apply {
            // Fires whenever the popup closes, whether by selection, outside touch or the rebuild
            // in the observer.
            setOnDismissListener {
                requireView().findViewById<AppCompatImageView>(R.id.popupArrowChannel).apply {
                    startRotateAnimation(true)
                }
            }
        }
    }

    private fun changeDisplayedValue(displayValue: String) {
        val editText = requireView().findViewById<AppCompatEditText>(R.id.urlsInputField)
        // Channel values from the popup and from the CMS both end in the URL field here, with the
        // cursor at the end.
        editText.setTextPlacingCursorToTheEnd(displayValue)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the login label and checkbox refresh after returning from the
        // login or user details screens.
        viewModel.loadUserShows()
    }

    /**
     * Only rotation, permanent highlighting and channel change are handled; any other setting is
     * ignored.
     */
    override fun onUISettingReceived(setting: UISetting) {
        when (setting) {
            is ScreenRotationSetting -> {
                // The rotation is applied to the screen's RotateLayout rather than to the
                // activity.
                setting.screenOrientation.also { newOrientation ->
                    startScreenRotation(newOrientation, requireView().findViewById<RotateLayout>(R.id.settingsRotationLayout))
                }
            }
            is PermanentHighlightScreenSetting -> {
                (activity ?: return).changeScreenHighlightionMode(setting.highlightingOn)
            }
            is ChangeChannelSetting -> {
                // The view model turns the CMS setting into the text to display, which then
                // replaces the field's content.
                changeDisplayedValue(viewModel.changeChannelByCmsSetting(setting))
            }
            else -> {
            }
        }
    }

    override fun onCyclicUISettingReceived(cyclicUISetting: CyclicUISetting, empty: Empty) {
        // Cyclic UI settings are ignored on this screen.
    }

    /**
     * Only screenshot commands are handled: the decor view is captured and the view model caches
     * it with the command's legacy-endpoint flag.
     */
    override fun onUICommandReceived(disposableCommand: DisposableUICommand) {
        when (disposableCommand) {
            is TakeScreenshotCommand -> viewModel.cacheDisposableScreenshot(takeDecorViewScreenshot(), disposableCommand.useLegacyEndpoint)
            else -> {
            }
        }
    }

    override fun onCommonSettingsStateChanged(commonSettings: SettingsDTO) {
        // Keeps the checkboxes and orientation in step when the common settings change while the
        // screen is open.
        applyCommonSettings(commonSettings)
    }

    /**
     * Tells the base class which view model class to create for this fragment.
     */
    override fun getVMClass(): Class<out SettingsViewModel> = SettingsViewModel::class.java

    /**
     * Supplies the layout from which every view ID in this fragment is looked up.
     */
    override fun getLayoutID(): Int = R.layout.fragment_settings
}
