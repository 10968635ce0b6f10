/*
 * Cyclic setting that, once applied, emits a refresh tick on the main looper and reschedules
 * itself every interval until stopCyclicAction() removes it.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.sybero.add_in.showbytsmobile.utils.Empty

class CyclicScreenRefreshSetting(appContext: Context, refreshIntervalInMillis: Long) :
    CyclicUISetting(appContext, refreshIntervalInMillis) {
    private val handler = Handler(Looper.getMainLooper())

    override fun apply() {
        super.apply()
        handler.post(cyclicRunnable)
    }

    override fun getSettingName(): String {
        return CyclicScreenRefreshSetting::class.java.simpleName
    }

    /**
     * Example: with 5000 ms, ticks are sent at 0, 5000 and 10000 ms. Each run schedules the next
     * one before returning.
     */
    private val cyclicRunnable = object : Runnable {
        override fun run() {
            cyclicScreenRefreshSubscription.sendAction(Empty.getInstance())
            handler.postDelayed(this, refreshIntervalInMillis)
        }
    }

    override fun stopCyclicAction() {
        // Removing the pending callback ends the chain, because only a run reschedules the next
        // one.
        handler.removeCallbacks(cyclicRunnable)
    }
}
