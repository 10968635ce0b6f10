/*
 * Base fragment for screens driven by CMS settings. It connects the view model's settings streams
 * to four abstract callbacks that subclasses implement. All streams are observed with
 * viewLifecycleOwner, so callbacks stop once the view is destroyed and are reattached when it is
 * recreated. Subclasses must call super.onViewCreated, because the base class assigns viewModel
 * there before these subscriptions are made.
 */
package com.sybero.add_in.showbytsmobile.base

import android.os.Bundle
import android.view.View
import com.sybero.add_in.showbytsmobile.data.dto.settings.SettingsDTO
import com.sybero.add_in.showbytsmobile.data.transmit.ResultStatus
import com.sybero.add_in.showbytsmobile.extensions.showCustomSnackBar
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.DisposableUICommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.CyclicUISetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenOrientation
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.UISetting
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.OrientationUtils
import com.github.rongi.rotate_layout.layout.RotateLayout

abstract class BaseCMSOrientedFragment<T : BaseCMSOrientedViewModel> : BaseFragment<T>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The executor is attached to the fragment's own lifecycle, not the view's, so it follows
        // the fragment from creation to destruction.
        lifecycle.addObserver(viewModel.getCMSSettingsExecutorLifecycleObserver())

        // Any status other than SUCCESS shows the exception message in a snackbar. Nothing is
        // shown when there is no exception or it has no message.
        viewModel.settingsStateSubscription.observe(viewLifecycleOwner) { task ->
            when (task.status) {
                ResultStatus.SUCCESS -> task.result?.let {

                }
                else -> task.exception?.message?.let { showCustomSnackBar(it, false) }
            }
        }

        // The pair is split so that subclasses receive the cyclic setting and the Empty marker as
        // separate arguments.
        viewModel.cyclicScreenRefreshSubscription.observe(viewLifecycleOwner) {
            onCyclicUISettingReceived(it.first, it.second)
        }

        viewModel.commonSettingsSubscription.observe(viewLifecycleOwner) {
            onCommonSettingsStateChanged(it)
        }

        viewModel.uiSettingsReceivedSubscription.observe(viewLifecycleOwner) {
            onUISettingReceived(it)
        }

        viewModel.disposableUiCommandReceivedSubscription.observe(viewLifecycleOwner) {
            onUICommandReceived(it)
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity. Whether the framework may
     * rotate the device is read from the view model on each call.
     */
    protected fun startScreenRotation(
        orientation: ScreenOrientation,
        rotationLayout: RotateLayout
    ) {
        activity?.let {
            OrientationUtils().handleOrientation(
                orientation = orientation,
                isDeviceNotAllowedToRotateByFramework = viewModel.isDeviceNotAllowedToRotateByFramework(),
                rotationLayout = rotationLayout,
                fragmentActivity = it
            )
        }
    }

    /**
     * LiveData delivers these callbacks on the main thread, so implementations may touch views
     * directly.
     */
    abstract fun onUISettingReceived(setting: UISetting)
    abstract fun onUICommandReceived(disposableCommand: DisposableUICommand)
    abstract fun onCommonSettingsStateChanged(commonSettings: SettingsDTO)
    abstract fun onCyclicUISettingReceived(cyclicUISetting: CyclicUISetting, empty: Empty)
}
