/*
 * Room database at schema version 1, holding only cached_urls and exposing its DAO. Schema changes
 * need a higher version.
 */
package com.sybero.add_in.showbytsmobile.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [CachedUrlEntity::class], version = 1)
abstract class CachedUrlsDatabase : RoomDatabase() {
    abstract fun cachedUrlDao(): CachedUrlDao
}
