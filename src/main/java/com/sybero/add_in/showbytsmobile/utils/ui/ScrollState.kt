package com.sybero.add_in.showbytsmobile.utils.ui

/**
 * Represents a scroll state.
 *
 * @param horizontalScrollState a horizontal scroll point
 * @param verticalScrollState a vertical scroll point
 * @param increasingHorizontally a scroll direction for X axis
 * @param increasingVertically a scroll direction for Y axis
 */
data class ScrollState(
        val horizontalScrollState: Int,
        val verticalScrollState: Int,
        val increasingHorizontally : Boolean,
        val increasingVertically: Boolean)
