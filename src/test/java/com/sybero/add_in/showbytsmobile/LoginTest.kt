package com.sybero.add_in.showbytsmobile

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.sybero.add_in.showbytsmobile.AppTestSupport.launch
import com.sybero.add_in.showbytsmobile.AppTestSupport.cleanUp
import com.sybero.add_in.showbytsmobile.AppTestSupport.startCms
import com.sybero.add_in.showbytsmobile.AppTestSupport.stopCms
import com.sybero.add_in.showbytsmobile.AppTestSupport.topFragment
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitForScreen
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitUntil
import com.sybero.add_in.showbytsmobile.Screens.LOBBY
import com.sybero.add_in.showbytsmobile.Screens.awaitSnackbar
import com.sybero.add_in.showbytsmobile.Screens.logIn
import com.sybero.add_in.showbytsmobile.base.BaseModel
import com.sybero.add_in.showbytsmobile.cmsstub.CmsStub
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.data.dto.user.User
import com.sybero.add_in.showbytsmobile.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import retrofit2.Response

/** Logging in by e-mail and by PIN against the CMS stand-in, and the token refresh on a 401. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var cms: CmsStub
    /**
     * Kept as a getter, not a stored value: cleanUp drops the Dagger graph after each test, so
     * reading through Injector each time returns the reader of the current App's graph.
     */
    private val reader get() = Injector.anAppComponent.reader

    @Before
    fun setUp() {
        cms = startCms()
    }

    @After
    fun tearDown() {
        stopCms(cms)
        // Runs after stopCms, so the next test starts with no cms.url and builds a fresh graph.
        cleanUp()
    }

    private fun loginScreen(): MainActivity = launch().get().also { waitForScreen(it, R.id.loginFragment) }

    @Test
    fun rememberedEmailLoginSavesTokenAndUserThenReturnsToDisplay() {
        val activity = loginScreen()

        logIn(activity, LOBBY, "lobby-pass", remember = true, deviceName = "Hall TV")

        waitForScreen(activity, R.id.displayFragment)
        assertTrue(reader.getAccessToken().isNotEmpty())
        assertEquals("", reader.getTemporaryAccessToken())
        assertEquals(listOf(User(LOBBY, "lobby-pass")), reader.getUsers())
        assertEquals(LOBBY, reader.getRecentUserEmail())
        assertEquals("Hall TV", reader.getOptionalDeviceName())
        assertTrue(reader.shouldUseServerSettings())
    }

    @Test
    fun unrememberedEmailLoginIsATemporarySessionThatGoesToSettings() {
        val activity = loginScreen()

        logIn(activity, LOBBY, "lobby-pass", remember = false)

        waitForScreen(activity, R.id.settingsFragment)
        assertTrue(reader.getTemporaryAccessToken().isNotEmpty())
        assertEquals("", reader.getAccessToken())
        assertEquals(listOf(User(LOBBY, "lobby-pass", isTemporary = true)), reader.getUsers())
        assertTrue(!reader.shouldUseServerSettings())

        // Save on settings leaves for the display screen (the login screen left the back stack), which loads it.
        val settings = topFragment(activity)!!.requireView()
        settings.findViewById<EditText>(R.id.urlsInputField).setText("signage.example/shows/menu")
        settings.findViewById<View>(R.id.buttonSave).performClick()
        waitForScreen(activity, R.id.displayFragment)
        waitUntil { shadowOf(Screens.webView(activity)).lastLoadedUrl == "http://signage.example/shows/menu" }
    }

    @Test
    fun pinLoginTakesTokenAndEmailFromTheServer() {
        val activity = loginScreen()

        logIn(activity, null, "246810")

        waitForScreen(activity, R.id.displayFragment)
        assertTrue(reader.getAccessToken().isNotEmpty())
        // The user is stored with the e-mail the server returned and an empty password, since only
        // the PIN was typed.
        assertEquals(listOf(User(LOBBY, "", isAuthorizedByPin = true)), reader.getUsers())
    }

    @Test
    fun revokedTokenIsRefreshedAndTheCallRetried() {
        val activity = loginScreen()
        logIn(activity, LOBBY, "lobby-pass")
        waitForScreen(activity, R.id.displayFragment)
        val oldToken = reader.getAccessToken()

        // From here the old token is rejected, so the settings screen's user request must refresh
        // the token and retry before the e-mail can appear.
        cms.revokeTokens()
        topFragment(activity)!!.requireView().findViewById<View>(R.id.settingsButton).performClick()

        waitForScreen(activity, R.id.settingsFragment)
        val loginText = topFragment(activity)!!.requireView().findViewById<TextView>(R.id.loginTextView)
        waitUntil { loginText.text.toString() == LOBBY }
        // A changed stored token shows that the refresh saved the new token.
        assertNotEquals(oldToken, reader.getAccessToken())
    }

    @Test
    fun aCreatedAnswerCarriesItsObjectInTheBody() {
        // An anonymous subclass lets the test call checkRetrofitResponseBodyToError from inside a
        // BaseModel, with no network involved.
        val model = object : BaseModel(RuntimeEnvironment.getApplication()) {
            fun check(response: Response<String>) = checkRetrofitResponseBodyToError(response, String::class.java)
        }

        // A 201 counts as success: its body is returned instead of being read as an error.
        assertEquals("token", model.check(Response.success(201, "token")))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val activity = loginScreen()

        logIn(activity, LOBBY, "wrong")

        awaitSnackbar(activity, "Wrong e-mail or password")
        assertEquals(R.id.loginFragment, AppTestSupport.currentDestination(activity))
        assertEquals(emptyList<User>(), reader.getUsers())
    }

    @Test
    fun serverErrorShowsTheUnavailableMessage() {
        // Port 0 lets the system pick a free port; every path answers 503 with a JSON string body.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = "\"Internal error\"".toByteArray()
                exchange.sendResponseHeaders(503, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // Overrides the cms.url set in setUp so that the app talks to this server; tearDown's
        // stopCms clears it again.
        System.setProperty("cms.url", "http://127.0.0.1:${failing.address.port}")
        try {
            val activity = loginScreen()
            logIn(activity, LOBBY, "lobby-pass")
            awaitSnackbar(activity, activity.getString(R.string.server_unavailable_error))
        } finally {
            // Placed in finally so the server stops even when awaitSnackbar times out.
            failing.stop(0)
        }
    }

    @Test
    fun noNetworkShowsTheNoNetworkMessage() {
        val activity = loginScreen()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info reported, the login attempt must fail before any token is
        // saved.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        logIn(activity, LOBBY, "lobby-pass")

        awaitSnackbar(activity, activity.getString(R.string.no_network_error_text))
        assertEquals("", reader.getAccessToken())
    }
}
