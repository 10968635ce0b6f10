/*
 * Names one zone of a show by its key and name, both empty by default.
 */
package com.sybero.add_in.showbytsmobile.data.dto.shows

data class Zone(

    val key: String = "",

    val name: String = ""
)
