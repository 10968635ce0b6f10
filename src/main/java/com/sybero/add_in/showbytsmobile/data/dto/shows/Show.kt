/*
 * Models one show as read by Gson. The cmsUrl and url keys map onto renamed properties, while key,
 * name and zones match by property name. Every field has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package com.sybero.add_in.showbytsmobile.data.dto.shows

import com.google.gson.annotations.SerializedName

data class Show(

    @SerializedName("cmsUrl")
    val cmsLinkToTheChannel: String = "",

    val key: String = "",

    val name: String = "",

    @SerializedName("url")
    val rawLinkToTheChannel: String = "",

    val zones: List<Zone> = emptyList()
) {
    /**
     * emptyShow sets all four strings to "empty", so it differs from a Show built from defaults,
     * whose strings are "".
     */
    companion object {

        // A new placeholder instance is built on every access
        internal val emptyShow: Show
            get() = Show(
                "empty",
                "empty",
                "empty",
                "empty",
                emptyList()
            )
    }
}
