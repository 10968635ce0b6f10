/*
 * Pins down single rules behind the settings, display and users screens. These are the URL cache
 * in a Room database, the server-settings checkbox listener, the address check against a local
 * HTTP server, how a picked channel is saved, and how removing PIN users and regular users affects
 * the stored token. The screen tests work through the Screens helpers and a CMS from startCms, and
 * stop whatever they start in finally.
 */
package com.sybero.add_in.showbytsmobile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.room.Room
import com.sun.net.httpserver.HttpServer
import com.sybero.add_in.showbytsmobile.AppTestSupport.launch
import com.sybero.add_in.showbytsmobile.AppTestSupport.cleanUp
import com.sybero.add_in.showbytsmobile.AppTestSupport.startCms
import com.sybero.add_in.showbytsmobile.AppTestSupport.stopCms
import com.sybero.add_in.showbytsmobile.AppTestSupport.visibleTexts
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitForScreen
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitUntil
import com.sybero.add_in.showbytsmobile.Screens.KIOSK
import com.sybero.add_in.showbytsmobile.Screens.LOBBY
import com.sybero.add_in.showbytsmobile.Screens.find
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.data.database.CachedUrlsDatabase
import com.sybero.add_in.showbytsmobile.models.DatabaseModel
import com.sybero.add_in.showbytsmobile.utils.ui.IntelligentCheckbox
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The rules the settings, display and users screens rest on. */
@RunWith(RobolectricTestRunner::class)
class ScreenRulesTest {

    /**
     * Getters, so every access goes back to Injector.anAppComponent instead of keeping a component
     * captured when the test object was built.
     */
    private val writer get() = Injector.anAppComponent.writer
    private val reader get() = Injector.anAppComponent.reader

    @After
    fun tearDown() = cleanUp()

    @Test
    fun urlCacheKeepsTheTenLatestUrlsOnceEachOldestFirst() {
        // An in-memory database with main-thread queries allowed, so inserts and reads run
        // synchronously inside the test.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CachedUrlsDatabase::class.java)
            .allowMainThreadQueries().build()
        val model = DatabaseModel(database)

        (1..12).forEach { model.insertAURL("http://u$it.example") }
        // Re-inserting u12 must not add a second entry. With twelve distinct URLs and room for
        // ten, u1 and u2 drop out, leaving u3 to u12, oldest first.
        model.insertAURL("http://u12.example")

        assertEquals((3..12).map { "http://u$it.example" }, model.getCachedUrls().map { it.url })
    }

    @Test
    fun serverSettingsBoxCallsItsListenerOnceOnEverySet() {
        val box = IntelligentCheckbox(RuntimeEnvironment.getApplication())
        val calls = mutableListOf<Boolean>()
        box.setOnCheckedChangeListener { _, checked -> calls += checked }

        // A plain CompoundButton only notifies on an actual change. Here the second set to the
        // same value is expected to call the listener again.
        box.isChecked = true
        box.isChecked = true

        assertEquals(listOf(true, true), calls)
    }

    @Test
    fun checkTellsAPageFromAMissingOneAndFromAnInvalidAddress() = with(Screens) {
        // Port 0 lets the system choose a free port, which is read back below. Only /page answers
        // 200, every other path answers 404, and -1 means no body.
        val pages = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(if (it.requestURI.path == "/page") 200 else 404, -1); it.close() }
            start()
        }
        try {
            // A saved URL makes the app open the display screen instead of the first-run login.
            writer.saveURL("http://signage.example/")
            val activity = launch().get()
            waitForScreen(activity, R.id.displayFragment)
            openSettings(activity)
            val host = "127.0.0.1:${pages.address.port}"
            // The first input has no scheme and is still expected to be accepted as valid. The
            // other two must fail with different messages.
            mapOf(
                "$host/page" to "The address is valid",
                "http://$host/missing" to "The page does not exist.",
                "not an address" to "This is not a valid web address."
            ).forEach { (input, message) ->
                activity.find<EditText>(R.id.urlsInputField).setText(input)
                activity.find<View>(R.id.checkInputButton).performClick()
                awaitSnackbar(activity, message)
            }
        } finally {
            pages.stop(0)
        }
    }

    @Test
    fun channelIsSavedAsAShowNameOrACachedUrlAndAShowNoLongerTheUsersIsDropped() = with(Screens) {
        val cms = startCms()
        try {
            cms.settingsOf(LOBBY).addProperty("hasSettings", false)
            val activity = launch().get()
            logIn(activity, LOBBY, "lobby-pass")
            waitForScreen(activity, R.id.displayFragment)
            // A show name and URL that do not belong to this user. Opening settings is expected to
            // clear both, and the field stays empty.
            writer.saveTheNameOfTheShow("Retired")
            writer.saveURL("https://signage.example/shows/retired")
            openSettings(activity, LOBBY)
            val field = { activity.find<EditText>(R.id.urlsInputField) }
            assertEquals("", field().text.toString())
            assertEquals("" to "", reader.getNameOfTheShow() to reader.getUrl())

            // "Menu" matches one of the user's shows, so it is saved as a show name together with
            // that show's URL.
            field().setText("Menu")
            activity.find<View>(R.id.buttonSave).performClick()
            waitForScreen(activity, R.id.displayFragment)
            assertEquals("Menu" to "https://signage.example/shows/menu", reader.getNameOfTheShow() to reader.getUrl())
            openSettings(activity, LOBBY)
            assertEquals("Menu", field().text.toString())

            // An address that is not a show name. The name is expected to be cleared, the URL
            // kept, and the address added after the shows in the channel pop-up.
            field().setText("http://a.example/")
            activity.find<View>(R.id.buttonSave).performClick()
            waitForScreen(activity, R.id.displayFragment)
            assertEquals("" to "http://a.example/", reader.getNameOfTheShow() to reader.getUrl())
            openSettings(activity, LOBBY)
            assertEquals(listOf("Lobby", "Menu", "http://a.example/"), visibleTexts(popUp(activity, R.id.popupArrowChannel)))
        } finally {
            stopCms(cms)
        }
    }

    @Test
    fun aPinUserMustLogInAgainKeepsItsTokenWhenAnotherIsRemovedAndRemovingTheLastLeavesNone() = with(Screens) {
        val cms = startCms()
        try {
            val activity = launch().get()
            // Logs in by PIN only, with no email, and then adds the kiosk user.
            logInThenAddKiosk(activity, null, "246810")

            // Picking the PIN user is expected to remove it and return to login, leaving only
            // KIOSK.
            popUp(activity, R.id.popupArrowUsers).getChildAt(1).performClick()
            waitForScreen(activity, R.id.loginFragment)
            awaitSnackbar(activity, "A user who logged in by PIN cannot be switched to and was removed from the device. Please log in again.")
            assertEquals(listOf(KIOSK), reader.getUsers().map { it.email })

            logIn(activity, null, "246810")
            waitForScreen(activity, R.id.userDetailsFragment)
            val userField = { activity.find<EditText>(R.id.userNameInputField) }
            waitUntil { userField().text.toString() == LOBBY }
            // Saved so it can be shown that removing another user leaves the current token in
            // place.
            val pinToken = reader.getAccessToken()
            userField().setText(KIOSK)
            activity.find<View>(R.id.removeUserTextView).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.removeDialogOkButton).performClick()
            awaitSnackbar(activity, "The user was removed")
            waitUntil { userField().text.toString() == LOBBY }
            assertEquals(listOf(listOf(LOBBY), LOBBY, pinToken), listOf(reader.getUsers().map { it.email }, reader.getRecentUserEmail(), reader.getAccessToken()))

            // Removing the last user is expected to empty both the user list and the token, turn
            // server settings off and show "Log in" on the settings screen.
            activity.find<View>(R.id.removeUserTextView).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.removeDialogOkButton).performClick()
            waitForScreen(activity, R.id.settingsFragment)
            assertTrue(reader.getUsers().isEmpty() && reader.getAccessToken().isEmpty())
            waitUntil { !reader.shouldUseServerSettings() }
            assertEquals("Log in", activity.find<TextView>(R.id.loginTextView).text.toString())
        } finally {
            stopCms(cms)
        }
    }
}
