/*
 * View model base that owns no state of its own. Every member forwards to the injected
 * GeneralSettingsExecutorModel or IDeviceInfoProvider. The subscription properties are getters, so
 * each access returns whatever LiveData the executor currently exposes.
 */
package com.sybero.add_in.showbytsmobile.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.sybero.add_in.showbytsmobile.data.dto.settings.SettingsDTO
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.DisposableUICommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.CMSSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.CyclicUISetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.UISetting
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider
import javax.inject.Inject

open class BaseCMSOrientedViewModel @Inject constructor(
    private val generalSettingsExecutorModel: GeneralSettingsExecutorModel,
    private val deviceInfoProvider: IDeviceInfoProvider,
    threadsSeparator: ThreadsSeparator
) : BaseViewModel(threadsSeparator) {

    /**
     * The cast succeeds only if the injected executor implements LifecycleObserver; otherwise it
     * throws ClassCastException at this call.
     */
    internal fun getCMSSettingsExecutorLifecycleObserver(): LifecycleObserver {
        return generalSettingsExecutorModel as LifecycleObserver
    }

    internal fun notifyUserPreferenceChanged() {
        generalSettingsExecutorModel.notifyUserPreferenceChanged()
    }

    /**
     * Neither this class nor BaseCMSOrientedFragment calls this, so subclasses or their fragments
     * must start fetching settings themselves.
     */
    internal fun startGettingSettings() {
        generalSettingsExecutorModel.startGettingSettings()
    }

    /**
     * This is a computed property and not a stored field, so it is never cached here.
     */
    internal val settingsStateSubscription: LiveData<Result<Empty>>
        get() = generalSettingsExecutorModel.settingsStateSubscription

    internal val commonSettingsSubscription: LiveData<SettingsDTO>
        get() = generalSettingsExecutorModel.commonSettingsSubscription

    internal val uiSettingsReceivedSubscription: LiveData<UISetting>
        get() = generalSettingsExecutorModel.uiSettingsReceivedSubscription

    internal val disposableUiCommandReceivedSubscription: LiveData<DisposableUICommand>
        get() = generalSettingsExecutorModel.disposableUiCommandReceivedSubscription

    internal val cyclicScreenRefreshSubscription: LiveData<Pair<CyclicUISetting, Empty>>
        get() = generalSettingsExecutorModel.cyclicScreenRefreshSubscription

    /**
     * A single setting is passed straight to the executor, with no validation in this class.
     */
    internal fun applySetting(setting: CMSSetting) {
        generalSettingsExecutorModel.applySetting(setting)
    }

    /**
     * BaseCMSOrientedFragment.startScreenRotation reads this to decide how rotation is handled.
     */
    internal fun isDeviceNotAllowedToRotateByFramework(): Boolean {
        return deviceInfoProvider.isDeviceNotAllowedToRotateByFramework()
    }
}
