/*
 * Runs the preferences migration when the stored settings were created with a version code below
 * 57. Settings older than 6 get the injected migrationBehaviour, and all others get
 * EmptyMigration. The first step runs only while the completion flag is unset, and the second runs
 * whenever the chosen behaviour allows it. Finally, 57 is stored, so the next call skips
 * everything.
 */
package com.sybero.add_in.showbytsmobile.utils.migration

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter

import javax.inject.Inject

class MigrationAdapter @Inject constructor(private val reader: PreferencesReader,
                                           private val writer: PreferencesWriter,
                                           private val emptyMigration: EmptyMigration,
                                           private val migrationBehaviour: MigrationBehaviour) {

    fun performMigrationToANewSettingsVersion() {
        val prefsCreatedWithVersionCode = reader.getCreatedWithVersionCode()
        val currentPrefsVersionCode = 57
        if (prefsCreatedWithVersionCode < currentPrefsVersionCode) {
            // This local shadows the field. For example, stored version 4 gives the injected
            // behaviour, while stored version 20 gives EmptyMigration, whose steps do nothing.
            val migrationBehaviour = getMigrationBehaviour(prefsCreatedWithVersionCode)
            // When the flag is already set, the first step is skipped and only the guarded second
            // step may run.
            if (this.reader.isMigrationCompleted()) {
                // migration to the defined version was already completed
                if (migrationBehaviour.canMigrateToANewestVersion()) {
                    migrationBehaviour.migrateFromDefinedToANewestVersion()
                }
            } else {
                // migration has not been completed yet
                migrationBehaviour.migrateFromOlderToDefined()
                if (migrationBehaviour.canMigrateToANewestVersion()) {
                    migrationBehaviour.migrateFromDefinedToANewestVersion()
                }
                writer.markMigrationAsCompleted()
            }
            // Saved even when EmptyMigration did nothing, so later calls find 57 and skip the
            // whole block.
            writer.saveCreatedVersionCode(currentPrefsVersionCode)
        }
    }

    private fun getMigrationBehaviour(prefsCreatedWithVersionCode: Int): MigrationBehaviour {
        // settings created before version 6 need a specific migration, otherwise the empty migration is used
        return if (prefsCreatedWithVersionCode < 6) migrationBehaviour else emptyMigration
    }
}
