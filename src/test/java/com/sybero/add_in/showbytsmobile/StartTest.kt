/*
 * Checks that launching the app in Robolectric ends on the login screen: it waits for the
 * loginFragment destination, then asserts both the top fragment's class and the navigation
 * destination id.
 */
package com.sybero.add_in.showbytsmobile

import com.sybero.add_in.showbytsmobile.AppTestSupport.currentDestination
import com.sybero.add_in.showbytsmobile.AppTestSupport.launch
import com.sybero.add_in.showbytsmobile.AppTestSupport.cleanUp
import com.sybero.add_in.showbytsmobile.AppTestSupport.topFragment
import com.sybero.add_in.showbytsmobile.AppTestSupport.waitForScreen
import com.sybero.add_in.showbytsmobile.ui.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * JUnit runs this after every test, even one that fails, so cleanUp is never skipped.
     */
    @After
    fun tearDown() = cleanUp()

    @Test
    fun freshInstallGoesThroughSplashAndDisplayToLogin() {
        val activity = launch().get()

        waitForScreen(activity, R.id.loginFragment)

        assertTrue(topFragment(activity) is LoginFragment)
        assertEquals(R.id.loginFragment, currentDestination(activity))
    }
}
