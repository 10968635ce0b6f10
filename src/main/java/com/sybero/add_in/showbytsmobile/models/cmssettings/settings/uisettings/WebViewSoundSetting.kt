/*
 * UI setting whose apply() saves the inverted flag through the writer: muteSound true stores
 * false, and false stores true.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings

import android.content.Context

import com.sybero.add_in.showbytsmobile.dagger.Injector

class WebViewSoundSetting(appContext: Context, private val muteSound: Boolean) :
    UISetting(appContext) {
    override fun apply() {
        super.apply()
        Injector.anAppComponent.writer.savePlayerSoundState(!muteSound)
    }

    override fun getSettingName(): String {
        return WebViewSoundSetting::class.java.simpleName
    }
}
