/*
 * Turns the boolean "usageServerSettingsState" preference into an int, with true becoming 1 and
 * false becoming 0. There is no first step.
 */
package com.sybero.add_in.showbytsmobile.utils.migration

import android.content.SharedPreferences

class MigrationFromSettingsVersion4To5(private val sharedPreferences: SharedPreferences) : MigrationBehaviour {

    override fun migrateFromOlderToDefined() {
        // not needed
    }

    override fun canMigrateToANewestVersion(): Boolean {
        // getBoolean throws ClassCastException when the key holds a non-boolean value. This
        // returns false once the value is already an int, and true when the value is a boolean or
        // absent.
        return try {
            this.sharedPreferences.getBoolean("usageServerSettingsState", false)
            true
        } catch (e: ClassCastException) {
            false
        }
    }

    override fun migrateFromDefinedToANewestVersion() {
        val usageSettingsState = this.sharedPreferences.getBoolean("usageServerSettingsState", false)
        var usageSettings = if (usageSettingsState) 1 else 0
        // An absent key is written as 0. commit writes synchronously.
        this.sharedPreferences.edit().putInt("usageServerSettingsState", usageSettings).commit()
    }
}
