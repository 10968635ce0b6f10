/*
 * Room row for cached_urls, where an id of 0 lets Room assign the key on insert.
 */
package com.sybero.add_in.showbytsmobile.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_urls")
data class CachedUrlEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val url: String
)
