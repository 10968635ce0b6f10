package com.sybero.add_in.showbytsmobile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.sybero.add_in.showbytsmobile.AppTestSupport.currentDestination
import com.sybero.add_in.showbytsmobile.AppTestSupport.topFragment
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitForScreen
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitUntil
import com.sybero.add_in.showbytsmobile.cmsstub.CmsStub
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.InputStreamReader
import java.time.Duration

/**
 * Starts the app as Android does (App, then MainActivity) with a fresh Dagger graph, optionally
 * against an in-process CMS stand-in, and waits for the app's background work.
 */
object AppTestSupport {

    /**
     * After each test: the Dagger graph and Material's snackbar queue live in process-wide objects;
     * forgotten, the next App builds its own graph and no snackbar left showing blocks new ones.
     */
    fun cleanUp() {
        Injector::class.java.getDeclaredField("appComponent").apply {
            isAccessible = true
            set(Injector, null)
        }
        Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").run { isAccessible = true; set(null, null) }
    }

    fun startCms(): CmsStub {
        val cms = InputStreamReader(CmsStub::class.java.getResourceAsStream("/cms-data.json")!!).use {
            CmsStub.start(0, it)
        }
        System.setProperty("cms.url", cms.url())
        return cms
    }

    fun stopCms(cms: CmsStub) {
        cms.stop()
        System.clearProperty("cms.url")
    }

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Runs the main looper until [condition] holds, while IO threads do their work. */
    fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    fun currentDestination(activity: MainActivity): Int? =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    fun topFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.lastOrNull()

    fun waitForScreen(activity: MainActivity, destination: Int) =
        waitUntil { currentDestination(activity) == destination && topFragment(activity)?.view != null }

    /** The texts of the visible text views under [view], in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}

/** Drives the screens as a user does. */
object Screens {
    const val LOBBY = "lobby@signage.example"
    const val KIOSK = "kiosk@signage.example"

    fun view(activity: MainActivity): View = topFragment(activity)!!.requireView()

    fun <T : View> MainActivity.find(id: Int): T = view(this).findViewById(id)

    /** Fills the login screen (by PIN when [email] is null) and presses "Log in". */
    fun logIn(activity: MainActivity, email: String?, secret: String, remember: Boolean = true, deviceName: String = "") = with(activity) {
        waitForScreen(this, R.id.loginFragment)
        if (email == null) {
            find<View>(R.id.loginByPinButton).performClick()
            find<EditText>(R.id.pinInputField).setText(secret)
        } else {
            find<View>(R.id.loginByCredentialsButton).performClick()
            find<EditText>(R.id.emailInputField).setText(email)
            find<EditText>(R.id.passwordInputField).setText(secret)
        }
        find<EditText>(R.id.deviceNameInputField).setText(deviceName)
        find<CheckBox>(R.id.rememberUserCheckbox).isChecked = remember
        find<View>(R.id.loginButton).performClick()
    }

    /** Logs in (by PIN when [email] is null), adds kiosk on the users screen and waits until it is listed first. */
    fun logInThenAddKiosk(activity: MainActivity, email: String?, secret: String) = with(activity) {
        logIn(this, email, secret)
        waitForScreen(this, R.id.displayFragment)
        openSettings(this, LOBBY)
        find<View>(R.id.loginTextView).performClick()
        waitForScreen(this, R.id.userDetailsFragment)
        find<View>(R.id.addNewUserTextView).performClick()
        logIn(this, KIOSK, "kiosk-pass")
        waitForScreen(this, R.id.userDetailsFragment)
        waitUntil { find<EditText>(R.id.userNameInputField).text.toString() == KIOSK }
    }

    /** From the display screen, opens settings and waits until the user (if any) has loaded. */
    fun openSettings(activity: MainActivity, email: String? = null) = with(activity) {
        find<View>(R.id.settingsButton).performClick()
        waitForScreen(this, R.id.settingsFragment)
        waitUntil { find<View>(R.id.loginProgress).visibility == View.GONE && (email == null || find<TextView>(R.id.loginTextView).text == email) }
    }

    /** Opens the pop-up under [arrowId] and returns its list once all its items are laid out. */
    fun popUp(activity: MainActivity, arrowId: Int): RecyclerView {
        activity.find<View>(arrowId).performClick()
        val list = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.popUpWindowRecycler)
        waitUntil { list.childCount > 0 && list.childCount == list.adapter?.itemCount }
        return list
    }

    /** Waits (letting time pass, so an earlier snackbar can leave) until a snackbar shows [text]. */
    fun awaitSnackbar(activity: MainActivity, text: String) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        snackbarTexts(activity.window.decorView).contains(text)
    }

    private fun snackbarTexts(view: View): List<String> = when {
        view.id == R.id.notification_message -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbarTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun webView(activity: MainActivity): WebView = activity.find(R.id.contentWebView)
}
