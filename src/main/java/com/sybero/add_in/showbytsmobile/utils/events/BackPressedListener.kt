/*
 * Declares a single back-press hook that returns a Boolean to its caller.
 */
package com.sybero.add_in.showbytsmobile.utils.events

interface BackPressedListener {

    fun handleBackPressed(): Boolean
}
