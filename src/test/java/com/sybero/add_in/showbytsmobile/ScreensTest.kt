/*
 * Walks each main screen through MainActivity with the app's own component and a CMS from
 * startCms. It covers the first-run flow, the settings screen's local and server-driven controls,
 * the display's web view handling, and the users screen. Preferences are written through writer
 * before launch to choose the starting screen. Results are read back through reader, the views and
 * the web view's Robolectric shadow.
 */
package com.sybero.add_in.showbytsmobile

import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.SslErrorHandler
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.sybero.add_in.showbytsmobile.AppTestSupport.currentDestination
import com.sybero.add_in.showbytsmobile.AppTestSupport.launch
import com.sybero.add_in.showbytsmobile.AppTestSupport.cleanUp
import com.sybero.add_in.showbytsmobile.AppTestSupport.startCms
import com.sybero.add_in.showbytsmobile.AppTestSupport.stopCms
import com.sybero.add_in.showbytsmobile.AppTestSupport.visibleTexts
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitForScreen
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitUntil
import com.sybero.add_in.showbytsmobile.Screens.KIOSK
import com.sybero.add_in.showbytsmobile.Screens.LOBBY
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenOrientation
import com.sybero.add_in.showbytsmobile.ui.MainActivity
import com.sybero.add_in.showbytsmobile.ui.user.UserDetailsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** One test per screen: the screens driven through MainActivity, the app's graph and the CMS stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val writer get() = Injector.anAppComponent.writer
    private val reader get() = Injector.anAppComponent.reader

    @After
    fun tearDown() = cleanUp()

    @Test
    fun firstRunWithoutUrlSendsToLoginOnceThenShowsHowToStart() {
        val activity = launch().get()
        waitForScreen(activity, R.id.loginFragment)

        activity.onBackPressed()
        waitForScreen(activity, R.id.displayFragment)

        // With no URL saved, the display is expected to load the how-to-start page.
        waitUntil { shadowOf(Screens.webView(activity)).lastLoadedUrl == "https://signage.example/?howtostart" }
        assertEquals(R.id.displayFragment, currentDestination(activity))
    }

    @Test
    fun settingsShowTheUserAndSettingsApplyThemAndSaveAPickedShow() = with(Screens) {
        val cms = startCms()
        try {
            cms.settingsOf(LOBBY).addProperty("hasSettings", false)
            // Saved before launch, so the settings screen has a cached auto-boot value to show.
            writer.saveAutoBootState(true)
            val activity = launch().get()
            logIn(activity, LOBBY, "lobby-pass")
            waitForScreen(activity, R.id.displayFragment)
            openSettings(activity, LOBBY)
            val autoBoot = activity.find<CheckBox>(R.id.checkBoxAutoBoot)
            val serverSettings = activity.find<CheckBox>(R.id.checkBoxUseServerSettings)
            // The cached auto-boot is shown; the first remembered login switched server settings on,
            // which locks the local controls.
            waitUntil { autoBoot.isChecked }
            assertTrue(!autoBoot.isEnabled && serverSettings.isChecked)

            // Turning server settings off is expected to unlock the local controls, starting with
            // the address field.
            serverSettings.performClick()
            assertTrue(activity.find<View>(R.id.urlsInputField).isFocusableInTouchMode)
            // One click each. Afterwards auto boot is expected off, permanent highlighting on,
            // getPlayerSoundState true and the saved orientation reverse portrait.
            listOf(R.id.checkBoxAutoBoot, R.id.checkBoxScreenOn, R.id.checkBoxMuteState, R.id.buttonFlipMode)
                .forEach { activity.find<View>(it).performClick() }
            assertEquals(listOf(false, true, true), listOf(reader.isAutoBootEnabled(), reader.getPermanentHighlightingState(), reader.getPlayerSoundState()))
            assertEquals(ScreenOrientation.REVERSE_PORTRAIT.ordinal, reader.getCachedScreenOrientation())
            waitUntil { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT }

            // Back on server settings, the CMS's answer (auto-boot on) arrives by polling.
            cms.settingsOf(LOBBY).addProperty("hasSettings", true)
            serverSettings.performClick()
            waitUntil { autoBoot.isChecked && !autoBoot.isEnabled }
            serverSettings.performClick()

            val channels = popUp(activity, R.id.popupArrowChannel)
            assertEquals(listOf("Lobby", "Menu"), visibleTexts(channels))
            // The second entry is "Menu". Saving it is expected to load that show's URL on the
            // display.
            channels.getChildAt(1).performClick()
            activity.find<View>(R.id.buttonSave).performClick()
            waitForScreen(activity, R.id.displayFragment)

            waitUntil { shadowOf(Screens.webView(activity)).lastLoadedUrl == "https://signage.example/shows/menu" }
        } finally {
            stopCms(cms)
        }
    }

    @Test
    fun displayShowsTheSavedUrlAsSetFollowsRedirectsAndHandlesBackAndButtons() = with(Screens) {
        writer.apply {
            saveURL("signage.example/shows/lobby")
            savePermanentHighlightingState(true)
            saveScreenOrientation(ScreenOrientation.PORTRAIT.ordinal)
        }
        val activity = launch().get()
        waitForScreen(activity, R.id.displayFragment)
        val webView = webView(activity)
        val shadow = shadowOf(webView)
        waitUntil { webView.keepScreenOn }
        assertEquals("http://signage.example/shows/lobby", shadow.lastLoadedUrl)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        val sslAnswers = mutableListOf<String>()
        // The client is expected to cancel on any SSL error and never proceed. A null SslError is
        // enough to trigger that.
        shadow.webViewClient.onReceivedSslError(webView, object : SslErrorHandler() {
            override fun proceed() { sslAnswers += "proceed" }
            override fun cancel() { sslAnswers += "cancel" }
        }, null)
        assertEquals(listOf("cancel"), sslAnswers)

        // A followed link is expected to load in the same web view.
        shadow.webViewClient.shouldOverrideUrlLoading(webView, "http://signage.example/next")
        waitUntil { shadow.lastLoadedUrl == "http://signage.example/next" }
        // Pretends there is history, so back is expected to call goBack once.
        shadow.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)

        // Back on the start page: back no longer walks the history but shows and hides the media bar.
        shadow.webViewClient.shouldOverrideUrlLoading(webView, "http://signage.example/shows/lobby")
        waitUntil { webView.url == "http://signage.example/shows/lobby" }
        val mediaBar = activity.find<View>(R.id.mediaBar)
        // On the start page, back toggles the media bar (visible, gone, visible) and never calls
        // goBack, so the count stays at 1.
        val states = (1..3).map { activity.onBackPressed(); mediaBar.visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), states)
        assertEquals(1, shadow.goBackInvocations)

        openSettings(activity)
        activity.onBackPressed()
        waitForScreen(activity, R.id.displayFragment)
        // The close button is expected to finish the activity.
        activity.find<View>(R.id.closeAppButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun usersScreenListsRecentFirstSwitchesAddsAndRemovesUsers() = with(Screens) {
        val cms = startCms()
        try {
            val controller = launch()
            logInThenAddKiosk(controller.get(), LOBBY, "lobby-pass")

            val users = popUp(controller.get(), R.id.popupArrowUsers)
            // Recent users come first, so KIOSK, added last, is listed before LOBBY.
            assertEquals(listOf(KIOSK, LOBBY), visibleTexts(users))
            val kioskToken = reader.getAccessToken()
            users.getChildAt(1).performClick()
            // The switch's answer reaches the screen recreated meanwhile, before its pop-up is back.
            val viewModel = ViewModelProvider(controller.get()).get(UserDetailsViewModel::class.java)
            controller.pause().stop()
            waitUntil { viewModel.changeUserSubscription.value != null }
            val activity = controller.recreate().restart().resume().visible().get()
            awaitSnackbar(activity, "Switched to the selected user")
            val userField = activity.find<EditText>(R.id.userNameInputField)
            waitUntil { userField.text.toString() == LOBBY }
            assertEquals(LOBBY, reader.getRecentUserEmail())
            // The switch is expected to store a new token, neither empty nor the kiosk's.
            assertFalse(reader.getAccessToken() in listOf("", kioskToken))

            // Removing LOBBY, the current user, is expected to leave KIOSK shown and as the only
            // user.
            activity.find<View>(R.id.removeUserTextView).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.removeDialogOkButton).performClick()
            awaitSnackbar(activity, "The user was removed")
            waitUntil { userField.text.toString() == KIOSK }
            assertEquals(listOf(KIOSK), reader.getUsers().map { it.email })
        } finally {
            stopCms(cms)
        }
    }
}
