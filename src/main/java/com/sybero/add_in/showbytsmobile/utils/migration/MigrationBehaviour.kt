/*
 * A two-step settings migration: a first step, then a second step guarded by
 * canMigrateToANewestVersion.
 */
package com.sybero.add_in.showbytsmobile.utils.migration

interface MigrationBehaviour {

    fun migrateFromOlderToDefined()

    fun canMigrateToANewestVersion(): Boolean

    fun migrateFromDefinedToANewestVersion()
}
