/*
 * UI setting carrying a channel URL; apply() only logs, so its effect depends on observers
 * receiving it from the executor.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings

import android.content.Context

class ChangeChannelSetting(appContext: Context, val toChannelURL: String) : UISetting(appContext) {
    override fun getSettingName(): String {
        return ChangeChannelSetting::class.java.simpleName
    }
}
