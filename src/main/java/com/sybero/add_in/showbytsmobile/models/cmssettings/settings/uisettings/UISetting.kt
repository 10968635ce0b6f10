/*
 * Base for settings the executor publishes to UI observers on the main thread as well as applying.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings

import android.content.Context

import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.CMSSetting

abstract class UISetting(appContext: Context) : CMSSetting(appContext) {
}
