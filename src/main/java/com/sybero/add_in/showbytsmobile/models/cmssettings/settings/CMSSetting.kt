/*
 * Base of every CMS setting: subclasses name themselves, and overrides of apply() call super first
 * so each application is logged.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings

import android.content.Context

import com.sybero.add_in.showbytsmobile.utils.Logger

abstract class CMSSetting(private val appContext: Context) {
    abstract fun getSettingName(): String
    open fun apply() {
        Logger.logInfo(Logger.TAG_CMS_SETTINGS, "Applying the ${getSettingName()}, setting...")
    }
}
