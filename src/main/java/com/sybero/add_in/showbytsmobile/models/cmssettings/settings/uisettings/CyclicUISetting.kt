/*
 * Base for UI settings that repeat an action every refreshIntervalInMillis. Subclasses send ticks
 * into the protected stream, which is exposed read-only as cyclicScreenRefreshLiveData.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings

import android.content.Context

import androidx.lifecycle.LiveData

import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData

abstract class CyclicUISetting(appContext: Context, val refreshIntervalInMillis: Long) :
    UISetting(appContext) {

    abstract fun stopCyclicAction()
    protected val cyclicScreenRefreshSubscription = SingleActionLiveData<Empty>()
    val cyclicScreenRefreshLiveData: LiveData<Empty>
        get() = cyclicScreenRefreshSubscription

    /**
     * Equality uses only the interval, so any two cyclic settings with equal intervals match. This
     * is why the executor also compares class names.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyclicUISetting) return false

        return this.refreshIntervalInMillis == other.refreshIntervalInMillis
    }

    /**
     * Derived from the interval alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return refreshIntervalInMillis.hashCode()
    }

}
