/*
 * Base for settings that are not UI settings, so CMSSettingsExecutor only applies them and never
 * publishes them to UI observers.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings.independent

import android.content.Context

import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.CMSSetting

abstract class IndependentSetting(appContext: Context): CMSSetting(appContext) {
}
