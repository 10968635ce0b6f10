/*
 * Applies a ScreenOrientation either by asking the activity framework or by rotating a
 * RotateLayout. Devices flagged as unable to rotate always get the layout rotation. For other
 * devices the activity's requestedOrientation is set. For non-landscape targets, a coroutine on
 * the main dispatcher checks one second later whether the configuration changed and rotates the
 * layout as a fallback. Layout rotation picks its angle from the real display size.
 */
package com.sybero.add_in.showbytsmobile.utils

import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenOrientation
import com.github.rongi.rotate_layout.layout.RotateLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrientationUtils {

    internal fun handleOrientation(
        orientation: ScreenOrientation,
        isDeviceNotAllowedToRotateByFramework: Boolean,
        rotationLayout: RotateLayout,
        fragmentActivity: FragmentActivity
    ) {
        if (isDeviceNotAllowedToRotateByFramework)
            rotateProgrammatically(
                orientation,
                rotationLayout,
                fragmentActivity
            )
        else {
            when (orientation) {
                ScreenOrientation.LANDSCAPE ->
                    fragmentActivity.requestedOrientation =
                        ScreenOrientation.LANDSCAPE.screenOrientationAttr
                else -> {
                    val configuration = fragmentActivity.resources.configuration
                    // Read before the request so the delayed check can tell whether the framework
                    // applied it.
                    val orientationBeforeRequest = configuration.orientation
                    fragmentActivity.requestedOrientation =
                        orientation.screenOrientationAttr
                    // If the framework has not applied the requested orientation, rotate the layout manually
                    CoroutineScope(Dispatchers.Main).launch {
                        // Waits one second so the framework has time to apply the request before
                        // the check.
                        delay(1000)
                        val orientationIsUnchanged =
                            configuration.orientation == orientationBeforeRequest
                        // No fallback rotation happens when the value read before the request
                        // matches the PORTRAIT or REVERSE_PORTRAIT attribute.
                        val isPortraitMode =
                            ScreenOrientation.PORTRAIT.screenOrientationAttr == orientationBeforeRequest ||
                                    ScreenOrientation.REVERSE_PORTRAIT.screenOrientationAttr == orientationBeforeRequest
                        if (!isPortraitMode && orientationIsUnchanged) {
                            rotateProgrammatically(
                                orientation,
                                rotationLayout,
                                fragmentActivity
                            )
                        }
                    }
                }
            }
        }
    }

    private fun rotateProgrammatically(
        orientation: ScreenOrientation,
        rotationLayout: RotateLayout,
        fragmentActivity: FragmentActivity
    ) {
        val displayMetrics = DisplayMetrics()

        fragmentActivity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        // Real metrics include the system bars. On a 1920x1080 display the requested orientation's
        // angle is used, while on 1080x1920 the LANDSCAPE angle is applied.
        val screenOrientationToSet = when {
            displayMetrics.widthPixels > displayMetrics.heightPixels ->
                orientation
            else -> ScreenOrientation.LANDSCAPE
        }
        rotationLayout.angle = screenOrientationToSet.angle
    }
}
