/*
 * Keeps a database history of at most ten distinct URLs. A URL that is already stored is ignored,
 * a new one is inserted directly while there is room, and when the list is full the first row is
 * dropped and the whole list is written back.
 */
package com.sybero.add_in.showbytsmobile.models

import com.sybero.add_in.showbytsmobile.data.database.CachedUrlDao
import com.sybero.add_in.showbytsmobile.data.database.CachedUrlEntity
import com.sybero.add_in.showbytsmobile.data.database.CachedUrlsDatabase
import com.sybero.add_in.showbytsmobile.extensions.cloneAndFixIds
import javax.inject.Inject

class DatabaseModel @Inject constructor(urlsDatabase: CachedUrlsDatabase) {

    private val urlDatabaseDAO: CachedUrlDao = urlsDatabase.cachedUrlDao()
    private val MAX_AMOUNT_OF_CACHED_URLS = 10

    internal fun getCachedUrls() = urlDatabaseDAO.getCachedUrls()

    internal fun insertAURL(url: String) {
            val cachedURLs = getCachedUrls().toMutableList()
            val isAlreadyExist = cachedURLs.firstOrNull { it.url == url }
            if (isAlreadyExist != null) { return }
            // Example: with ten rows, row 0 is removed, the new URL is appended, and the ten rows
            // are renumbered 1 to 10 before being saved.
            if (cachedURLs.size == MAX_AMOUNT_OF_CACHED_URLS){
                cachedURLs.removeAt(0)
                val newUrl = CachedUrlEntity(
                    url = url)
                cachedURLs.add(newUrl)
                urlDatabaseDAO.updateCachedUrls(cachedURLs.cloneAndFixIds())
            }
            else urlDatabaseDAO.cacheUrl(CachedUrlEntity(url = url))
    }
}
