/*
 * Holds either a show or a plain URL; any show other than Show.emptyShow supplies its name for
 * display and its channel link for caching.
 */
package com.sybero.add_in.showbytsmobile.data.presentation

import com.sybero.add_in.showbytsmobile.data.dto.shows.Show

data class PresentationItem(
    val show: Show = Show.emptyShow,
    val url: String = ""
){
    val isItShowPresentationItem = show != Show.emptyShow
    val valueToDisplay = if (show == Show.emptyShow) url else show.name
    val valueToCache = if (show != Show.emptyShow) show.rawLinkToTheChannel else url
}
