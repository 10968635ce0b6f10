/*
 * UI setting whose apply() saves the highlighting flag through the writer. The executor also
 * publishes it to UI observers.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings

import android.content.Context

import com.sybero.add_in.showbytsmobile.dagger.Injector

class PermanentHighlightScreenSetting(appContext: Context, val highlightingOn: Boolean) :
    UISetting(appContext) {

    override fun apply() {
        super.apply()
        Injector.anAppComponent.writer.savePermanentHighlightingState(highlightingOn)
    }
    override fun getSettingName(): String {
        return PermanentHighlightScreenSetting::class.java.simpleName
    }
}
