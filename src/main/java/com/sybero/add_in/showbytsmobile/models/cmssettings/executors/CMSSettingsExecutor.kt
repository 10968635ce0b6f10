/*
 * Applies a batch of received CMS settings: every setting's apply() runs, except a cyclic setting
 * equal to the one already running, and UI settings are also handed to observers on the main
 * thread. One current cyclic setting is kept across calls. It is stopped and forgotten when a
 * batch holds no cyclic setting, and replaced when a different one arrives. Refresh ticks from
 * each newly accepted cyclic setting are fed into a mediator, paired with the setting that
 * produced them.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.executors

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.CMSSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.CyclicUISetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.UISetting
import com.sybero.add_in.showbytsmobile.utils.Empty

class CMSSettingsExecutor {
    private val uiSettingsReceivedMutable = MutableLiveData<UISetting>()
    internal val uiSettingsReceivedSubscription: LiveData<UISetting>
        get() = uiSettingsReceivedMutable

    private var cyclicUISetting: CyclicUISetting? = null
    /**
     * Each tick is paired with its source setting, so observers know which cyclic setting and
     * interval fired.
     */
    private val cyclicScreenRefreshMediator = MediatorLiveData<Pair<CyclicUISetting, Empty>>()
    val cyclicScreenRefreshSubscription: LiveData<Pair<CyclicUISetting, Empty>>
        get() = cyclicScreenRefreshMediator

    fun execute(settings: List<CMSSetting>) {
        // Runs before the loop, so a batch without any cyclic setting stops the running one before
        // anything else is applied.
        clearCyclicUiSettingsIfNotReceived(settings)
        for (setting in settings) {
            if (setting is CyclicUISetting) {
                val current = cyclicUISetting
                if (current == null) cyclicUISetting = setting
                else {
                    // The class check is needed because CyclicUISetting.equals compares only the
                    // interval: two different subclasses, both at 5000 ms, are equal but must
                    // still replace each other.
                    if (current::class.java.name != setting::class.java.name || current != setting) {
                        current.stopCyclicAction()
                        cyclicUISetting = setting
                    } else continue // the same cyclic setting is already running, so it is neither re-subscribed nor re-applied
                }

                // Posted to the main looper because MediatorLiveData.addSource must be called on
                // the main thread, while execute may run on another thread.
                Handler(Looper.getMainLooper()).post {
                    cyclicScreenRefreshMediator.addSource(setting.cyclicScreenRefreshLiveData) { empty ->
                        cyclicScreenRefreshMediator.postValue(setting to empty)
                    }
                }

            } else if (setting is UISetting)
                // Set on the main thread one by one: postValue would hand observers only the last
                // setting of a batch.
                Handler(Looper.getMainLooper()).post { uiSettingsReceivedMutable.value = setting }

            // Reached for new cyclic settings and for all others, so a cyclic setting starts its
            // loop here only after it has become current.
            setting.apply()
        }
    }


    private fun clearCyclicUiSettingsIfNotReceived(settings: List<CMSSetting>) {
        val receivedCyclicUISetting = settings.find { it is CyclicUISetting }
        if (receivedCyclicUISetting == null) {
            cyclicUISetting?.stopCyclicAction()
            // Forgotten once stopped, so the same setting received later starts again.
            cyclicUISetting = null
        }
    }

}
