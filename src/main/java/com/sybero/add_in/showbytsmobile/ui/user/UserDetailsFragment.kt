/*
 * Shows the signed-in users' emails in a dropdown and lets the person switch to another user, add
 * one through the login screen, or remove the shown one after a confirm dialog. onViewCreated
 * wires the click listeners, observes three view-model subscriptions (user list, removal, switch),
 * and only then asks for the user list. A successful removal or switch asks for the list again,
 * and each new non-empty list rebuilds the popup and refills the field with its first email. A
 * ReLoginException from loading or switching opens the login screen, and any error with a message
 * is shown in a snackbar.
 */
package com.sybero.add_in.showbytsmobile.ui.user

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.base.BaseCMSOrientedFragment
import com.sybero.add_in.showbytsmobile.base.BaseModel
import com.sybero.add_in.showbytsmobile.data.dto.settings.SettingsDTO
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.data.transmit.ResultStatus
import com.sybero.add_in.showbytsmobile.extensions.buildPopUpWindow
import com.sybero.add_in.showbytsmobile.extensions.isAliveAndAvailable
import com.sybero.add_in.showbytsmobile.extensions.showCustomSnackBar
import com.sybero.add_in.showbytsmobile.extensions.startRotateAnimation
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.DisposableUICommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.CyclicUISetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenRotationSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.UISetting
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.ui.RemoveUserDialog

class UserDetailsFragment : BaseCMSOrientedFragment<UserDetailsViewModel>() {
    /**
     * Null until the first non-empty user list arrives, and replaced by a new window on each later
     * non-empty list. The list observer, the switch observer and the dropdown action all read it.
     */
    private var usersEmailsItemsPopUp: PopupWindow? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLoadingIndicator()
        requireView().findViewById<AppCompatTextView>(R.id.backTextView)
            .setOnClickListener { popBackStack() }
        requireView().findViewById<AppCompatImageView>(R.id.userCancelButton)
            .setOnClickListener { popBackStack() }
        val userNameEditText: AppCompatEditText =
            requireView().findViewById(R.id.userNameInputField)
        // The field is not typed into; a click opens the users popup instead
        userNameEditText.inputType = InputType.TYPE_NULL
        userNameEditText.requestFocus()
        requireView().findViewById<AppCompatEditText>(R.id.userNameInputField)
            .setOnClickListener {
                // A click on the field anchors the popup on the arrow view, so placement and arrow
                // rotation match a tap on the arrow itself.
                initPopUpDropDownAction(
                    requireView().findViewById(
                        R.id.popupArrowUsers
                    )
                )
            }
        requireView().findViewById<AppCompatImageView>(R.id.popupArrowUsers)
            .setOnClickListener { v: View -> initPopUpDropDownAction(v) }
        requireView().findViewById<AppCompatTextView>(R.id.addNewUserTextView)
            .setOnClickListener {
                navigate(
                    R.id.action_userDetailsFragment_to_loginFragment
                )
            }
        requireView().findViewById<AppCompatTextView>(R.id.removeUserTextView)
            .setOnClickListener {
                val ctx = context
                if (ctx != null) {
                    // The dialog is given whatever the field shows, which the list observer sets
                    // to the first email of the latest list.
                    val removeUserDialog = RemoveUserDialog(
                        ctx,
                        requireView().findViewById<AppCompatEditText>(R.id.userNameInputField).text.toString()
                    )
                    // isAliveAndAvailable() is checked when the person confirms, not when the
                    // dialog is built, because the dialog can be confirmed after the fragment has
                    // moved on.
                    removeUserDialog.removalListener = {
                        if (isAliveAndAvailable()) {
                            viewModel.removeSelectedUser()
                        }
                    }
                    removeUserDialog.show()
                }
            }
        viewModel.usersSubscription.observe(
            viewLifecycleOwner,
            { usersEmailsResult: Result<List<String>> ->
                if (usersEmailsResult.status == ResultStatus.SUCCESS) {
                    if (usersEmailsResult.result != null) {
                        val usersEmailsList: List<String> = usersEmailsResult.result
                        // The old window is closed before a new one replaces the field's
                        // reference, so a popup for the stale list is not left on screen. Its
                        // dismiss listener also turns the arrow back.
                        if (usersEmailsItemsPopUp != null) {
                            if (usersEmailsItemsPopUp!!.isShowing) {
                                usersEmailsItemsPopUp!!.dismiss()
                            }
                        }
                        if (usersEmailsList.isNotEmpty()) {
                            val firstUserEmail = usersEmailsList[0]
                            requireView().findViewById<AppCompatEditText>(R.id.userNameInputField)
                                .setText(firstUserEmail)
                            requireView().findViewById<AppCompatTextView>(R.id.removeUserTextView)
                                .text = getString(
                                R.string.remove_user_text,
                                firstUserEmail
                            )
                            initUsersItemsPopup(usersEmailsList)
                        }
                    }
                } else {
                    // Navigation and the snackbar are not exclusive, so a ReLoginException that
                    // has a message does both.
                    if (usersEmailsResult.exception is BaseModel.ReLoginException) {
                        navigate(R.id.action_userDetailsFragment_to_loginFragment)
                    }
                    if (usersEmailsResult.exception != null) {
                        usersEmailsResult.exception.message?.let {
                            showCustomSnackBar(it, false
                            )
                        }
                    }
                }
            })
        viewModel.removeUserSubscription.observe(
            viewLifecycleOwner,
            { successResult: Result<Boolean?> ->
                if (successResult.status == ResultStatus.SUCCESS) {
                    if (successResult.result != null) {
                        // true shows the success snackbar and reloads the list. false leaves the
                        // screen through popBackStack. A null result does nothing.
                        if (successResult.result) {
                            val successText =
                                getString(R.string.user_fragment_success_user_delete_text)
                            showCustomSnackBar(successText, true)
                            loadAllTheUsers()
                        } else {
                            popBackStack()
                        }
                    }
                } else if (successResult.exception != null && successResult.exception.message != null) {
                    successResult.exception.message?.let {
                        showCustomSnackBar(it, false
                        )
                    }
                }
            })
        viewModel.changeUserSubscription.observe(
            viewLifecycleOwner,
            { result: Result<String?> ->
                if (result.status === ResultStatus.SUCCESS) {
                    if (result.result != null) {
                        val successText = getString(R.string.user_fragment_success_user_switch_text)
                        showCustomSnackBar(successText, true)
                        loadAllTheUsers()
                        // The popup is closed only after a successful switch. Its dismiss listener
                        // then turns the arrow back. A recreated view may have no popup yet.
                        usersEmailsItemsPopUp?.dismiss()
                    }
                } else {
                    // The popup is closed first so it is not left open over the login screen.
                    if (result.exception != null && result.exception is BaseModel.ReLoginException) {
                        usersEmailsItemsPopUp?.dismiss()
                        navigate(R.id.action_userDetailsFragment_to_loginFragment)
                    }
                    if (result.exception != null) {
                        result.exception.message?.let {
                            showCustomSnackBar(it, false
                            )
                        }
                    }
                }
            })
        // The first request is made only after all three observers are registered.
        loadAllTheUsers()
    }

    /**
     * This screen ignores common settings, cyclic UI settings and disposable UI commands.
     */
    override fun onCommonSettingsStateChanged(commonSettings: SettingsDTO) {
    }

    override fun onUISettingReceived(setting: UISetting) {
        // Only screen rotation is applied, and it rotates the root rotation layout. Every other UI
        // setting is ignored.
        if (setting is ScreenRotationSetting) {
            startScreenRotation(
                setting.screenOrientation,
                requireView().findViewById(R.id.userDetailsRotationLayout)
            )
        }
    }

    override fun onCyclicUISettingReceived(cyclicUISetting: CyclicUISetting, empty: Empty) {
    }

    override fun onUICommandReceived(disposableCommand: DisposableUICommand) {
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_user_details
    }

    override fun getVMClass(): Class<UserDetailsViewModel> {
        return UserDetailsViewModel::class.java
    }

    /**
     * Does nothing until a non-empty list has built the popup. The x offset is negated, so the
     * window shifts left of the anchor by that dimension, while the y offset moves it down. The
     * keyboard is hidden first. The arrow rotates with false here and back with true in the
     * dismiss listener.
     */
    private fun initPopUpDropDownAction(from: View) {
        if (usersEmailsItemsPopUp != null) {
            hideSoftKeyboard()
            usersEmailsItemsPopUp!!.showAsDropDown(
                from,
                -resources.getDimensionPixelSize(R.dimen.users_pop_up_window_x_offset),
                resources.getDimensionPixelSize(R.dimen.users_pop_up_window_y_offset)
            )
            from.startRotateAnimation(false)
        }
    }

    private fun loadAllTheUsers() {
        viewModel.loadAllTheUsers()
    }

    /**
     * The item position is ignored, and the switch is requested by email alone. The popup stays
     * open until the switch observer closes it after success or a re-login redirect.
     */
    private fun initUsersItemsPopup(usersEmailsList: List<String>) {
        usersEmailsItemsPopUp = buildPopUpWindow(usersEmailsList
        ) { _: Int, userEmail: String ->
            viewModel.changeUserTo(
                userEmail
            )
        }
        // The arrow is looked up again at dismiss time because a dismiss can happen after a reload
        // has replaced the window.
        usersEmailsItemsPopUp!!.setOnDismissListener {
            requireView().findViewById<AppCompatImageView>(R.id.popupArrowUsers)
                .startRotateAnimation(true)
        }
    }
}
