/*
 * Hides system navigation five seconds after a request by posting a single pending task on the
 * main looper. Each hideNavigation call cancels the pending task before posting a new one, so only
 * the latest request runs. The task drops its view references once it has run.
 */
package com.sybero.add_in.showbytsmobile.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.extensions.hide

class NavigationUtils {

    private var hideNavigationRunnable: HideNavigationRunnable? = null
    private var hideNavInProgress = false
    private val mainHandler = Handler(Looper.getMainLooper())

    private inner class HideNavigationRunnable(
        var decorView: View?,
        var mediaBar: View?
    ) : Runnable {

        @Suppress("DEPRECATION")
        override fun run() {

            if (decorView != null && mediaBar != null) {
                // On TV boxes, flagged by the isItTVBox resource, only the media bar is hidden. On
                // other devices the decor view gets the hide-navigation and fullscreen flags.
                val isItTvBox = decorView!!.context.resources.getBoolean(R.bool.isItTVBox)
                if (isItTvBox) {
                    mediaBar!!.hide()
                } else {
                    decorView!!.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
                }
                decorView = null
                mediaBar = null
                hideNavInProgress = false
            }
        }
    }

    internal fun hideNavigation(decorView: View, mediaBar: View) {
        clearHideNavigationQueue()
        hideNavInProgress = true
        hideNavigationRunnable = HideNavigationRunnable(decorView, mediaBar)
        mainHandler.postDelayed(hideNavigationRunnable!!, 5000)
    }

    internal fun clearHideNavigationQueue() {
        // Callbacks are removed only while a hide is marked in progress.
        if (hideNavInProgress && hideNavigationRunnable != null) {
            mainHandler.removeCallbacks(hideNavigationRunnable!!)
        }
    }
}
