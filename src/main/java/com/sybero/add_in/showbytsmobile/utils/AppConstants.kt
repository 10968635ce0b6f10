/*
 * Holds shared constants, here the blank page URL.
 */
package com.sybero.add_in.showbytsmobile.utils

object AppConstants {
    const val DEFAULT_BLANK_URL = "about:blank"
}
