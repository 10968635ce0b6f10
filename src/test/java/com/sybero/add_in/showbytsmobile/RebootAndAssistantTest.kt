/*
 * Checks which broadcasts start MainActivity and that an assistant link reaches the page.
 * broadcastStarts sends an intent, drains the main looper so the receivers run, and returns the
 * class of the next started activity, or null if none started. Boot completed is expected to start
 * the app only when auto boot is saved on and a network is active. ACTION_NEED_REBOOT is expected
 * to start it in any case.
 */
package com.sybero.add_in.showbytsmobile

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.sybero.add_in.showbytsmobile.AppTestSupport.launch
import com.sybero.add_in.showbytsmobile.AppTestSupport.cleanUp
import com.sybero.add_in.showbytsmobile.AppTestSupport.topFragment
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitForScreen
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.ui.MainActivity
import com.sybero.add_in.showbytsmobile.utils.receivers.RebootReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RebootAndAssistantTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = cleanUp()

    /** Sends [action] as the system would (to the receivers the manifest registers) and names the activity started. */
    private fun broadcastStarts(action: String): String? {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric's nextStartedActivity removes the entry it returns, so each call sees only
        // activities started since the previous call.
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun bootWithAutoBootOnStartsTheApp() {
        Injector.anAppComponent.writer.saveAutoBootState(true)

        assertEquals(MainActivity::class.java.name, broadcastStarts(Intent.ACTION_BOOT_COMPLETED))
    }

    @Test
    fun bootNeedsAutoBootAndANetworkWhileARebootRequestAlwaysStarts() {
        // Auto boot has not been saved yet, so the boot broadcast starts nothing.
        assertEquals(null, broadcastStarts(Intent.ACTION_BOOT_COMPLETED))

        Injector.anAppComponent.writer.saveAutoBootState(true)
        // No active network info means no connection. Together with auto boot on, this isolates
        // the network condition.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertEquals(null, broadcastStarts(Intent.ACTION_BOOT_COMPLETED))

        assertEquals(MainActivity::class.java.name, broadcastStarts(RebootReceiver.ACTION_NEED_REBOOT))
    }

    @Test
    fun assistantIntentRunsThePageCommand() {
        val controller = launch()
        waitForScreen(controller.get(), R.id.loginFragment)
        // The first run opens the login screen, and leaving it lands on the display screen.
        controller.get().onBackPressed() // back to the display screen, which now shows the how-to-start page
        waitForScreen(controller.get(), R.id.displayFragment)

        // Delivered as a new intent to the running activity. The feature query parameter is
        // expected to become the argument of a JavaScript command on the page.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://signage.example/assistant?feature=next_slide")))

        val web = topFragment(controller.get())!!.requireView().findViewById<WebView>(R.id.contentWebView)
        assertEquals("window.CustomNavigation.runCommand(\"next_slide\")", shadowOf(web).lastEvaluatedJavascript)
    }
}
