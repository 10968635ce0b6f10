/*
 * A MigrationBehaviour that does nothing: both steps are empty and canMigrateToANewestVersion
 * returns false.
 */
package com.sybero.add_in.showbytsmobile.utils.migration

class EmptyMigration : MigrationBehaviour {

    override fun migrateFromOlderToDefined() {
        // do nothing
    }

    override fun canMigrateToANewestVersion(): Boolean {
        return false
    }

    override fun migrateFromDefinedToANewestVersion() {
        // do nothing
    }
}
