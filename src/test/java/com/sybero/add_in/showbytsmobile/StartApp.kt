package com.sybero.add_in.showbytsmobile

import com.sybero.add_in.showbytsmobile.AppTestSupport.currentDestination
import com.sybero.add_in.showbytsmobile.AppTestSupport.launch
import com.sybero.add_in.showbytsmobile.AppTestSupport.startCms
import com.sybero.add_in.showbytsmobile.AppTestSupport.stopCms
import com.sybero.add_in.showbytsmobile.AppTestSupport.topFragment
import com.sybero.add_in.showbytsmobile.AppTestSupport.visibleTexts
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): launches the app (App, then MainActivity) in Robolectric against
 * the CMS stand-in, and prints the screen it settles on and the texts on it. Not part of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val cms = startCms()
        try {
            val activity = launch().get()
            waitUntil { currentDestination(activity) !in setOf(null, R.id.splashFragment, R.id.displayFragment) }
            val fragment = topFragment(activity)!!
            println("Screen: ${activity.resources.getResourceEntryName(currentDestination(activity)!!)} (${fragment.javaClass.simpleName})")
            visibleTexts(fragment.requireView()).forEach { println("  $it") }
        } finally {
            stopCms(cms)
        }
    }
}
