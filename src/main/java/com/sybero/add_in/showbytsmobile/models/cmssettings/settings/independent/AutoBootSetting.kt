/*
 * Independent setting whose apply() saves the received auto-boot flag through the app component's
 * writer, after the base log line.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings.independent

import android.content.Context

import com.sybero.add_in.showbytsmobile.dagger.Injector

class AutoBootSetting(appContext: Context, private val autoBootOn: Boolean) :
    IndependentSetting(appContext) {
    override fun apply() {
        super.apply()
        Injector.anAppComponent.writer.saveAutoBootState(autoBootOn)
    }

    override fun getSettingName(): String {
        return AutoBootSetting::class.java.simpleName
    }
}
