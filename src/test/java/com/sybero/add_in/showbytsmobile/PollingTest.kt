/*
 * Drives the display screen against a CMS that each test starts, and checks what every poll
 * changes. Settings edited in cms.settingsOf(email) are expected to reach the activity window, the
 * web view and the stored preferences. What the app posts back is read through cms.lastStateOf.
 * Each test first logs in with loginLobby, then edits settings and calls nextPoll, which advances
 * the main looper by 30 seconds of virtual time and waits for the effect. Commands go out as a
 * code plus a date, and the tests expect that date to be posted back only once.
 */
package com.sybero.add_in.showbytsmobile

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Looper
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.webkit.WebView
import com.sybero.add_in.showbytsmobile.AppTestSupport.launch
import com.sybero.add_in.showbytsmobile.AppTestSupport.cleanUp
import com.sybero.add_in.showbytsmobile.AppTestSupport.startCms
import com.sybero.add_in.showbytsmobile.AppTestSupport.stopCms
import com.sybero.add_in.showbytsmobile.AppTestSupport.topFragment
import com.sybero.add_in.showbytsmobile.AppTestSupport.visibleTexts
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitForScreen
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitUntil
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.ui.MainActivity
import com.sybero.add_in.showbytsmobile.utils.receivers.RebootReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.security.Permission
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The page the lobby account is expected to open after login. MENU is the page that channel 2
 * loads in these tests.
 */
private const val LOBBY = "https://signage.example/shows/lobby"
private const val MENU = "https://signage.example/shows/menu"

@RunWith(RobolectricTestRunner::class)
class PollingTest {

    private val cms = startCms()
    private val email = "lobby@signage.example"
    /**
     * A getter, so each use reaches the live settings object the CMS serves. The !! fails the test
     * at once if the account has no settings.
     */
    private val settings get() = cms.settingsOf(email)!!
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Looked up on every use, so each check reads the web view of whatever fragment is on top at
     * that moment.
     */
    private val web get() = topFragment(activity)!!.requireView().findViewById<WebView>(R.id.contentWebView)
    /**
     * Infix `and` binds tighter than `!=`, so this reads as (flags and FLAG_KEEP_SCREEN_ON) != 0.
     */
    private val keepsScreenOn get() = activity.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0
    /**
     * Null when nothing has been posted for the account yet or the key is absent. Otherwise it is
     * the string form of that JSON value.
     */
    private fun state(key: String) = cms.lastStateOf(email)?.get(key)?.asString

    @After
    fun tearDown() {
        stopCms(cms)
        cleanUp()
    }

    /** Logs in on the first-run login screen (remember me on), back to the display screen, which then polls. */
    private fun loginLobby() {
        controller = launch()
        Screens.logIn(activity, email, "lobby-pass")
        waitForScreen(activity, R.id.displayFragment)
        // Waits for the first load so that every test starts from LOBBY.
        waitUntil { shadowOf(web).lastLoadedUrl == LOBBY }
    }

    private fun nextPoll(condition: () -> Boolean) {
        // Runs whatever the main looper has scheduled within the next 30 seconds of virtual time.
        // waitUntil then re-checks the condition until it holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitUntil(condition = condition)
    }

    /** The stand-in web view keeps the last loaded address only: cleared, a reload of the same page shows. */
    private fun forgetLoads() = ReflectionHelpers.setField(shadowOf(web), "lastUrl", null)

    private fun sendCommand(code: Int, date: String) {
        // addProperty replaces an existing key, so each call overwrites the previous command and
        // date.
        settings.addProperty("command", code)
        settings.addProperty("commandDate", date)
    }

    @Test
    fun displayFollowsTheCmsWithinAPollingCycle() {
        loginLobby()
        val reader = Injector.anAppComponent.reader
        // The expected state right after login: the screen is kept on both in the window and in
        // the web view, auto boot is on, and getPlayerSoundState is false.
        waitUntil { keepsScreenOn && web.keepScreenOn && reader.isAutoBootEnabled() && !reader.getPlayerSoundState() }
        // An empty channel loads no page, so the web view has to follow the setting by itself.
        settings.addProperty("activeChannel", 3)
        settings.addProperty("screenAllwaysOn", false)
        nextPoll { !keepsScreenOn && !web.keepScreenOn }
        settings.addProperty("activeChannel", 2)
        settings.addProperty("forcePortrait", true)
        settings.addProperty("mutedSound", false)
        settings.addProperty("autoStartup", false)
        // The load and the orientation are awaited together, then the two stored booleans are
        // checked once that poll has been applied.
        nextPoll { shadowOf(web).lastLoadedUrl == MENU && activity.requestedOrientation == SCREEN_ORIENTATION_PORTRAIT && !keepsScreenOn }
        assertEquals(listOf(false, true), listOf(reader.isAutoBootEnabled(), reader.getPlayerSoundState()))

        forgetLoads()
        // After forgetLoads, command 1 is expected to load MENU again even though it is already
        // shown.
        sendCommand(1, "2024-02-01T10:00:00Z")
        nextPoll { shadowOf(web).lastLoadedUrl == MENU }
    }

    @Test
    fun refreshRunsAtTheIntervalAndResumesAfterBeingTurnedOff() {
        loginLobby()
        // Each poll flips the orientation, to tell when its answer has been applied.
        fun poll(refresh: Boolean, portrait: Boolean) {
            settings.addProperty("refreshContent", refresh)
            settings.addProperty("forcePortrait", portrait)
            forgetLoads()
            nextPoll { activity.requestedOrientation == if (portrait) SCREEN_ORIENTATION_PORTRAIT else SCREEN_ORIENTATION_UNSPECIFIED }
        }
        // Together with the next line's comment, the expected timing is one refresh right away and
        // then one every minute.
        settings.addProperty("refreshContentInterval", 1)
        poll(refresh = true, portrait = true) // a new interval refreshes at once, then every minute
        waitUntil { shadowOf(web).lastLoadedUrl == LOBBY }
        poll(refresh = false, portrait = false)
        // Two 30-second polls with refresh off have passed since forgetLoads, and nothing has been
        // loaded. So the refresh timer stopped.
        poll(refresh = false, portrait = true) // a minute later: stopped
        assertNull(shadowOf(web).lastLoadedUrl)
        // Switching refresh back on, with the interval unchanged, is expected to reload LOBBY
        // again.
        poll(refresh = true, portrait = false)
        waitUntil { shadowOf(web).lastLoadedUrl == LOBBY }
    }

    @Test
    fun commandDateAndScreenshotGoOutOnceWithTheNextPost() {
        loginLobby()
        val reader = Injector.anAppComponent.reader
        // Each screenshot command is expected to cache a screenshot in the reader. The posts then
        // report them one at a time.
        sendCommand(4, "d4") // screenshot for the legacy address
        nextPoll { reader.getLastCachedDisposableScreenshot().isNotEmpty() }
        sendCommand(5, "d5") // screenshot for the current address
        nextPoll { reader.getLastReceivedCommandDate() == "d5" && reader.getLastCachedDisposableScreenshot().isNotEmpty() }
        // The first post after command 4 carries the "legacy" endpoint, date d4 and a non-empty
        // screenshot.
        assertEquals(listOf("legacy", "d4", true), listOf(state("endpoint"), state("commandDate"), state("Screenshot")!!.isNotEmpty()))
        nextPoll { state("commandDate") == "d5" }
        assertEquals(listOf("current", true), listOf(state("endpoint"), state("Screenshot")!!.isNotEmpty()))
        // The post after d5 went out sends both fields empty, so each command date and screenshot
        // is posted only once.
        nextPoll { state("commandDate") == "" && state("Screenshot") == "" }
    }

    @Test
    fun flipModeWinsOverPortrait() {
        loginLobby()
        settings.addProperty("forcePortrait", true)
        settings.addProperty("flipMode", true)
        // Both flags are on, and reverse portrait is expected, so flip mode takes precedence over
        // portrait.
        nextPoll { activity.requestedOrientation == SCREEN_ORIENTATION_REVERSE_PORTRAIT }
    }

    @Test
    fun accountWithoutSettingsShowsTheError() {
        loginLobby()
        // With hasSettings false, the next poll is expected to put the
        // settings_not_specified_error text somewhere in the window.
        settings.addProperty("hasSettings", false)
        val error = activity.getString(R.string.settings_not_specified_error)
        nextPoll { error in visibleTexts(activity.window.decorView) }
    }

    @Test
    fun restartAndRebootGoToTheReceiverThenEndTheProcess() {
        loginLobby()
        val exits = CopyOnWriteArrayList<Int>()
        // Turns System.exit into a SecurityException and records the status, so the test process
        // keeps running and each exit can be counted.
        System.setSecurityManager(object : SecurityManager() {
            // Grants every other permission check, so only exits are intercepted.
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit $status")
            }
        })
        try {
            sendCommand(2, "d2")
            // Command 2 is expected to end the process exactly once, with status 0.
            nextPoll { exits == listOf(0) }
            sendCommand(3, "d3")
            nextPoll { exits == listOf(0, 0) }
        } finally {
            // Removed in finally, so a failed wait does not leave exits blocked for the tests that
            // follow.
            System.setSecurityManager(null)
        }
        val app = RuntimeEnvironment.getApplication()
        // Both commands are expected to send ACTION_NEED_REBOOT explicitly to RebootReceiver and
        // to start MainActivity.
        val reboots = shadowOf(app).broadcastIntents.filter { it.action == RebootReceiver.ACTION_NEED_REBOOT }
        assertEquals(listOf(RebootReceiver::class.java.name, RebootReceiver::class.java.name), reboots.map { it.component?.className })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun pollingStopsWithTheScreenAndStaysOffWithServerSettingsOff() {
        loginLobby()
        // Pausing and stopping the activity is expected to stop the polling.
        controller.pause().stop()
        val last = cms.lastStateOf(email)
        // Lets wall-clock time pass, so any post made after this point would carry a different
        // LastStart and fail the equality check.
        Thread.sleep(1100) // a post would carry a later LastStart
        nextPoll { true }
        Thread.sleep(500)
        assertEquals(last, cms.lastStateOf(email))

        // With server settings off, starting the activity again is expected to leave polling off.
        Injector.anAppComponent.writer.saveUsageServerSettingsState(false)
        controller.start()
        nextPoll { true }
        Thread.sleep(500)
        assertEquals(last, cms.lastStateOf(email))
    }
}
