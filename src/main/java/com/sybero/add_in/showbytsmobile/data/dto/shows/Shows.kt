/*
 * Wraps a list of shows and turns them into presentation items, one per show, in the same order.
 */
package com.sybero.add_in.showbytsmobile.data.dto.shows

import com.sybero.add_in.showbytsmobile.data.presentation.PresentationItem

data class Shows(val shows: List<Show> = emptyList()){
    internal fun toPresentationItems(): List<PresentationItem> {
        return shows.map { show ->
            PresentationItem(show)
        }
    }
}
