/*
 * Holds the user's shows and the database URLs as two lists and rebuilds a merged list whenever
 * either one is set. Lookups between display names and cached URLs run against that merged list.
 */
package com.sybero.add_in.showbytsmobile.models

import com.sybero.add_in.showbytsmobile.data.presentation.PresentationItem

class PresentationModel {

    private val userShows = mutableListOf<PresentationItem>()
    private val urlsFromDatabase = mutableListOf<PresentationItem>()
    private val allTheItems = mutableListOf<PresentationItem>()

    /**
     * Shows are added before database URLs, so a lookup that takes the first match prefers a show
     * when both share a value.
     */
    private fun initValues() {
        allTheItems.clear()
        allTheItems.addAll(userShows)
        allTheItems.addAll(urlsFromDatabase)
    }

    /**
     * These getters return the live lists, so a caller's edits change this model's state without
     * rebuilding the merged list.
     */
    internal fun getDbUrls() = urlsFromDatabase
    internal fun getShowsForUser() = userShows
    internal fun getAllTheItems() = allTheItems

    internal fun setUserShows(shows: List<PresentationItem>) {
        userShows.clear()
        userShows.addAll(shows)
        initValues()
    }

    internal fun setUrlsFromDatabase(databaseUrls: List<PresentationItem>) {
        urlsFromDatabase.clear()
        urlsFromDatabase.addAll(databaseUrls)
        initValues()
    }

    internal fun clearAllTheItems() {
        allTheItems.clear()
        userShows.clear()
        urlsFromDatabase.clear()
    }

    internal fun convertChannelURLToChannelName(activeChannelURL:String) : String{
        return allTheItems.firstOrNull { it.isItShowPresentationItem && it.valueToCache == activeChannelURL}?.valueToDisplay?: ""
    }

    internal fun convertInputToURLIfPossible(input: String): String {
        // Any item, show or URL, whose display text equals the input yields its cached value;
        // otherwise the input is returned unchanged.
        return allTheItems.firstOrNull { it.valueToDisplay == input }?.valueToCache ?: input
    }

    internal fun isItShowName(input: String) =
        allTheItems.firstOrNull { (it.isItShowPresentationItem && it.valueToDisplay == input) } != null
}
