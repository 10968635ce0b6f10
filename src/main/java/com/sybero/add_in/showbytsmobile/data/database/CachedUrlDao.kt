/*
 * Room DAO for the cached_urls table, offering read-all, single insert and batch update.
 */
package com.sybero.add_in.showbytsmobile.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CachedUrlDao {

    @Query("SELECT * FROM cached_urls")
    fun getCachedUrls(): List<CachedUrlEntity>

    @Insert
    fun cacheUrl(url: CachedUrlEntity)

    /**
     * Room matches updated rows by primary key, so pass entities whose ids came from the table.
     */
    @Update
    fun updateCachedUrls(cachedUrls: List<CachedUrlEntity>)
}
