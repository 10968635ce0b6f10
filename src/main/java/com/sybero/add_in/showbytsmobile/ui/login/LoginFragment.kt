/*
 * Runs a login screen with three states: a chooser block, PIN entry and email/credential entry. It
 * moves between them by hiding and showing containers and by re-anchoring the shared
 * remainingElementsContainer under the active form. The login button calls loginByPin or login,
 * depending on which form is visible, and the view model's subscriptions deliver the results. When
 * the previous fragment is the display fragment, a successful login loads the user's shows:
 * temporary users are sent to settings and everyone else is popped back. Otherwise a successful
 * login simply pops back. Screen rotation comes from incoming ScreenRotationSetting values or,
 * when arriving from the display fragment, from cached settings.
 */
package com.sybero.add_in.showbytsmobile.ui.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.base.BaseCMSOrientedFragment
import com.sybero.add_in.showbytsmobile.data.dto.settings.SettingsDTO
import com.sybero.add_in.showbytsmobile.data.transmit.ResultStatus
import com.sybero.add_in.showbytsmobile.extensions.focusAndShowKeyboard
import com.sybero.add_in.showbytsmobile.extensions.hide
import com.sybero.add_in.showbytsmobile.extensions.show
import com.sybero.add_in.showbytsmobile.extensions.showCustomSnackBar
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.DisposableUICommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.CyclicUISetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenRotationSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.UISetting
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.events.BackPressedListener
import com.github.rongi.rotate_layout.layout.RotateLayout

/**
 * Implements BackPressedListener so a back press first returns from a form to the chooser, and
 * only leaves the screen when the chooser is already showing.
 */
class LoginFragment : BaseCMSOrientedFragment<LoginViewModel>(), BackPressedListener {

    override fun getLayoutID() = R.layout.fragment_login

    override fun getVMClass() = LoginViewModel::class.java

    /**
     * Only ScreenRotationSetting is acted on, by rotating the loginRotationLayout wrapper; every
     * other UI setting type is dropped.
     */
    override fun onUISettingReceived(setting: UISetting) {
        if (setting is ScreenRotationSetting) {
            val loginRotationLayout = requireView().findViewById<RotateLayout>(R.id.loginRotationLayout)
            startScreenRotation(setting.screenOrientation, loginRotationLayout)
        }
    }

    override fun onCyclicUISettingReceived(
        cyclicUISetting: CyclicUISetting,
        empty: Empty
    ) {
        //Ignore settings
    }

    override fun onUICommandReceived(disposableCommand: DisposableUICommand) {
        //Ignore disposable commands
    }

    override fun onCommonSettingsStateChanged(commonSettings: SettingsDTO) {
        //Ignore common setting changes
    }

    /**
     * Starts in the chooser state, then wires the observers and click listeners, which all depend
     * on the previous-fragment check made once here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureChooseAuthorizationBlock()

        // Computed once and captured by the observers and listeners below, so they keep this
        // answer even if the back stack changes later.
        val previousFragmentIsDisplayFragment = previousFragmentIsDisplay(view)

        requireView().findViewById<AppCompatTextView>(R.id.changeableButtonTextView).text =
            getString(
                if (previousFragmentIsDisplayFragment) {
                    R.string.skip_button_text
                } else {
                    R.string.back_button_text
                }
            )

        // Cached settings are only requested in the display-fragment flow; their orientation is
        // applied by the cached-settings observer further down.
        if (previousFragmentIsDisplayFragment) {
            viewModel.retrieveCachedSettings()
        }

        bindLoadingIndicator()

        with(viewModel) {
            getLoginSubscription().observe(viewLifecycleOwner) { result ->
                requireView().findViewById<AppCompatTextView>(R.id.loginButton).isEnabled = true
                // The first component is the status and the third is the error; the payload is
                // read separately through result.result.
                val (resultStatus, _, exception) = result
                when (resultStatus) {
                    ResultStatus.SUCCESS -> {
                        // A SUCCESS with a null payload shows no message and stays on this screen.
                        result.result?.let {
                            showCustomSnackBar(getString(R.string.success_text), true)
                            //If we are coming from Display fragment, then simply load user Shows without granting this action to user.
                            if (previousFragmentIsDisplayFragment) {
                                // From the display fragment the user is not sent back; the flow
                                // continues into the user-shows request, whose result is handled
                                // by the next observer.
                                loadUserShows()
                            } else {
                                popBackStack()
                            }
                        }
                    }
                    else -> exception?.message?.let { message ->
                        showCustomSnackBar(message, false)
                    }
                }
            }

            // Fires in response to loadUserShows, which is called only from the successful login
            // branch above.
            getUserShowsSubscription().observe(viewLifecycleOwner) { result ->
                val (resultStatus, _, exception) = result
                when (resultStatus) {
                    ResultStatus.SUCCESS -> {
                        result.result?.let { user ->
                            //If user is temporary, then guide him to the Settings fragment to configure his Show.
                            if (user.isTemporary) {
                                navigate(R.id.action_loginFragment_to_settingsFragment)
                            } else {
                                popBackStack()
                            }
                        }
                    }
                    else -> exception?.message?.let { message ->
                        showCustomSnackBar(message, false)
                    }
                }
            }

            // Applies the cached orientation the same way onUISettingReceived applies a live
            // ScreenRotationSetting.
            getCachedSettingsSubscription().observe(viewLifecycleOwner) { cachedSettings ->
                startScreenRotation(
                    cachedSettings.screenOrientation,
                    requireView().findViewById<RotateLayout>(R.id.loginRotationLayout)
                )
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.loginByPinButton).setOnClickListener {
            configurePinAuthorization()
        }

        requireView().findViewById<AppCompatTextView>(R.id.loginByCredentialsButton).setOnClickListener {
            configureCredentialAuthorization()
        }

        requireView().findViewById<AppCompatTextView>(R.id.loginButton).setOnClickListener {
            // Disabled to block repeat taps while a request is in flight; the login observer turns
            // it back on.
            requireView().findViewById<AppCompatTextView>(R.id.loginButton).isEnabled = false
            // Visibility of the two form containers decides the request: the PIN form leads to
            // loginByPin and the credential form to login.
            if (requireView().findViewById<LinearLayoutCompat>(R.id.pinContainer).visibility == View.VISIBLE) {
                viewModel.loginByPin()
            } else if (requireView().findViewById<LinearLayoutCompat>(R.id.credentialContainer).visibility == View.VISIBLE) {
                viewModel.login()
            }
        }

        // When focus lands on the login button, for example after moving off an input with a D-pad
        // or keyboard, the soft keyboard is closed.
        requireView().findViewById<AppCompatTextView>(R.id.loginButton).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideSoftKeyboard()
        }

        // The label reads skip or back, but either way the rule is the same: from a form it
        // returns to the chooser, and from the chooser it leaves, to settings after display or by
        // popping otherwise.
        requireView().findViewById<AppCompatTextView>(R.id.changeableButtonTextView).setOnClickListener {
            if (previousFragmentIsDisplayFragment) {
                if (requireView().findViewById<View>(R.id.chooseAuthorizationMethodBlock).visibility == View.VISIBLE) {
                    navigate(R.id.action_loginFragment_to_settingsFragment)
                } else {
                    configureChooseAuthorizationBlock()
                }
            } else {
                if (requireView().findViewById<View>(R.id.chooseAuthorizationMethodBlock).visibility == View.VISIBLE) {
                    popBackStack()
                } else {
                    configureChooseAuthorizationBlock()
                }
            }
        }
    }

    override fun onPause() {
        // Closes the keyboard before the fragment pauses.
        hideSoftKeyboard()
        super.onPause()
    }

    /**
     * Resets to the chooser: hides both forms and the shared elements, and gives the PIN button
     * focus so key navigation starts there.
     */
    private fun configureChooseAuthorizationBlock() {
        requireView().findViewById<LinearLayoutCompat>(R.id.credentialContainer).hide()
        requireView().findViewById<LinearLayoutCompat>(R.id.pinContainer).hide()
        requireView().findViewById<LinearLayoutCompat>(R.id.remainingElementsContainer).hide()
        requireView().findViewById<View>(R.id.chooseAuthorizationMethodBlock).show()

        requireView().findViewById<AppCompatTextView>(R.id.loginByPinButton).requestFocus()

        view?.apply {
            // Restores the skip or back label, because the form methods overwrite it with back
            // text.
            requireView().findViewById<AppCompatTextView>(R.id.changeableButtonTextView).text =
                getString(
                    if (previousFragmentIsDisplay(this)) R.string.skip_button_text else R.string.back_button_text
                )
        }
    }

    /**
     * Switches to PIN entry, anchors the shared elements under the PIN container and opens the
     * keyboard on the PIN field.
     */
    private fun configurePinAuthorization() {
        requireView().findViewById<View>(R.id.chooseAuthorizationMethodBlock).hide()
        requireView().findViewById<LinearLayoutCompat>(R.id.credentialContainer).hide()
        requireView().findViewById<LinearLayoutCompat>(R.id.pinContainer).show()
        requireView().findViewById<LinearLayoutCompat>(R.id.remainingElementsContainer).show()
        changeLoginButtonConstraint(com.sybero.add_in.showbytstv.R.id.pinContainer)
        requireView().findViewById<AppCompatTextView>(R.id.changeableButtonTextView).text =
            getString(R.string.back_button_text)
        requireView().findViewById<AppCompatEditText>(R.id.pinInputField).focusAndShowKeyboard()
    }

    /**
     * Same as configurePinAuthorization, but for the credential form, focusing the email field.
     */
    private fun configureCredentialAuthorization() {
        requireView().findViewById<View>(R.id.chooseAuthorizationMethodBlock).hide()
        requireView().findViewById<LinearLayoutCompat>(R.id.pinContainer).hide()
        requireView().findViewById<LinearLayoutCompat>(R.id.credentialContainer).show()
        requireView().findViewById<LinearLayoutCompat>(R.id.remainingElementsContainer).show()
        changeLoginButtonConstraint(com.sybero.add_in.showbytstv.R.id.credentialContainer)
        requireView().findViewById<AppCompatTextView>(R.id.changeableButtonTextView).text =
            getString(R.string.back_button_text)
        requireView().findViewById<AppCompatEditText>(R.id.emailInputField).focusAndShowKeyboard()
    }

    /**
     * Moves remainingElementsContainer, rather than a single button, so that its top sits below
     * the given view's bottom. It clones the layout's current constraints, replaces that top link
     * with a margin of generic_left_right_padding pixels, and applies the set back.
     */
    private fun changeLoginButtonConstraint(viewResForConstraint: Int) {
        val constraintLayout = requireView().findViewById<ConstraintLayout>(R.id.constraintContainer)
        with(ConstraintSet()) {
            clone(constraintLayout)
            clear(com.sybero.add_in.showbytstv.R.id.remainingElementsContainer, ConstraintSet.TOP)
            connect(
                com.sybero.add_in.showbytstv.R.id.remainingElementsContainer,
                ConstraintSet.TOP,
                viewResForConstraint,
                ConstraintSet.BOTTOM,
                constraintLayout.resources.getDimensionPixelSize(R.dimen.generic_left_right_padding)
            )
            applyTo(constraintLayout)
        }
    }

    /**
     * True only when the fragment before this one in navigation is displayFragment.
     */
    private fun previousFragmentIsDisplay(view: View): Boolean =
        getPreviousFragmentId(view) == R.id.displayFragment

    /**
     * Returns false while the chooser is visible, leaving the back press unhandled here; from
     * either form it shows the chooser again and returns true.
     */
    override fun handleBackPressed(): Boolean {
        return when (requireView().findViewById<View>(R.id.chooseAuthorizationMethodBlock).visibility) {
            View.VISIBLE -> {
                false
            }
            else -> {
                configureChooseAuthorizationBlock()
                true
            }
        }
    }
}
