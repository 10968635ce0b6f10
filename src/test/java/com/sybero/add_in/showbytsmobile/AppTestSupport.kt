package com.sybero.add_in.showbytsmobile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.sybero.add_in.showbytsmobile.cmsstub.CmsStub
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.InputStreamReader

/**
 * Starts the app as Android does (App, then MainActivity) with a fresh Dagger graph, optionally
 * against an in-process CMS stand-in, and waits for the app's background work.
 */
object AppTestSupport {

    /** The Dagger graph lives in a process-wide object: after each test, so that the next App builds its own. */
    fun resetInjector() {
        Injector::class.java.getDeclaredField("appComponent").apply {
            isAccessible = true
            set(Injector, null)
        }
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
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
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

    /** Fills the login screen's e-mail form and presses "Log in". */
    fun loginByEmail(activity: MainActivity, email: String, password: String, remember: Boolean = true, deviceName: String = "") {
        val view = topFragment(activity)!!.requireView()
        view.findViewById<View>(R.id.loginByCredentialsButton).performClick()
        view.findViewById<TextView>(R.id.emailInputField).text = email
        view.findViewById<TextView>(R.id.passwordInputField).text = password
        view.findViewById<TextView>(R.id.deviceNameInputField).text = deviceName
        view.findViewById<CheckBox>(R.id.rememberUserCheckbox).isChecked = remember
        view.findViewById<View>(R.id.loginButton).performClick()
    }

    /** The message of the newest snackbar shown, if any. */
    fun snackbarText(activity: MainActivity): String? {
        val found = mutableListOf<TextView>()
        fun collect(view: View) {
            if (view.id == R.id.notification_message) found += view as TextView
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        return found.lastOrNull()?.text?.toString()
    }
}
