package com.sybero.add_in.showbytsmobile.utils

class BackPressButtonHandler {
    private var backButtonPressedCount = 0

    // Returns true only when back is pressed again after a previous press.
    internal fun handleBackPressed(): Boolean {
        return if (backButtonPressedCount > 0) {
            // Resetting makes presses alternate false, true, false, true.
            backButtonPressedCount = 0
            true
        } else {
            backButtonPressedCount += 1
            false
        }
    }
}
