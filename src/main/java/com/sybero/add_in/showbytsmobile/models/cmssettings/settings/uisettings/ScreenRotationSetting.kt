/*
 * UI setting whose apply() saves the orientation's ordinal through the writer, which
 * ScreenOrientation.getByIndex can map back.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings

import android.content.Context

import com.sybero.add_in.showbytsmobile.dagger.Injector

class ScreenRotationSetting(appContext: Context, val screenOrientation: ScreenOrientation) :
    UISetting(appContext) {
    override fun apply() {
        super.apply()
        Injector.anAppComponent.writer.saveScreenOrientation(screenOrientation.ordinal)
    }

    override fun getSettingName(): String {
        return ScreenRotationSetting::class.java.simpleName
    }
}
