/*
 * Orientations pair an Android activity orientation attribute with an angle in degrees; LANDSCAPE
 * uses the unspecified attribute.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

enum class ScreenOrientation(val screenOrientationAttr: Int, val angle: Int) {
    LANDSCAPE(SCREEN_ORIENTATION_UNSPECIFIED, 0),
    PORTRAIT(SCREEN_ORIENTATION_PORTRAIT, 90),
    REVERSE_PORTRAIT(SCREEN_ORIENTATION_REVERSE_PORTRAIT, 270);

    companion object {
        /**
         * Maps a stored ordinal back to an entry; an out-of-range index such as -1 or 3 falls back
         * to LANDSCAPE. Reordering entries changes what stored ordinals mean.
         */
        @JvmStatic
        fun getByIndex(index: Int) = values().getOrElse(index) { LANDSCAPE }
    }
}
