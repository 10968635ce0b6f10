/*
 * Checks how App.onCreate upgrades "settings" preferences that an older version wrote. Each test
 * seeds the file through startWith, which builds a fresh App on that data and returns the reader
 * afterwards. The cases differ only in the stored "getCreatedWithVersionCode" and
 * "isMigrationCompleted" keys, which decide how much of the upgrade runs. Every case expects the
 * file to end up stamped with version code 57.
 */
package com.sybero.add_in.showbytsmobile

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.sybero.add_in.showbytsmobile.AppTestSupport.cleanUp
import com.sybero.add_in.showbytsmobile.base.App
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.data.dto.user.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    /**
     * A JSON object that maps one email to its password, the form in which "currentUsers" is
     * stored. The tests expect reader.getUsers to turn it into exactly one User.
     */
    private val users = """{"a@signage.example":"pass-a"}"""

    @After
    fun tearDown() = cleanUp()

    /**
     * Opens the same file name the app migrates, so assertions can read the raw keys and not only
     * what the reader returns.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** Leaves the "settings" preferences as an older version wrote them, then starts the app anew (App.onCreate). */
    private fun startWith(old: SharedPreferences.Editor.() -> Unit): PreferencesReader {
        // clear() drops anything a previous launch wrote, and commit() writes synchronously, so
        // the seeded data is stored before the app starts.
        prefs().edit().clear().apply(old).commit()
        val context = RuntimeEnvironment.getApplication().baseContext
        cleanUp()
        val app = App()
        // Application.attach is not public, so it is called through reflection to give the new App
        // its base context before onCreate, as the framework would.
        ReflectionHelpers.callInstanceMethod<Any>(Application::class.java, app, "attach", ClassParameter.from(Context::class.java, context))
        app.onCreate()
        // Read after onCreate, so the returned reader belongs to the component as it stands once
        // start-up has run.
        return Injector.anAppComponent.reader
    }

    @Test
    fun oldSettingsAreMigratedAtStart() {
        // Neither a version code nor the completed flag is stored. The test expects both old
        // values to come through the reader and the migration to be marked done.
        val reader = startWith {
            putBoolean("usageServerSettingsState", true)
            putString("currentUsers", users)
        }

        assertTrue(reader.shouldUseServerSettings())
        assertEquals(listOf(User("a@signage.example", "pass-a")), reader.getUsers())
        assertEquals(57, reader.getCreatedWithVersionCode())
        assertTrue(reader.isMigrationCompleted())
    }

    @Test
    fun aCompletedFirstStepOnlyConvertsTheUsers() {
        val reader = startWith {
            // Version 5 with the flag already set. The raw boolean is expected to stay as stored,
            // while the users are still converted.
            putInt("getCreatedWithVersionCode", 5)
            putBoolean("isMigrationCompleted", true)
            putBoolean("usageServerSettingsState", true)
            putString("currentUsers", users)
        }

        // Read from the raw map, so this shows the key still holds the boolean that was stored.
        assertEquals(true, prefs().all["usageServerSettingsState"]) // the first step does not run again
        assertEquals(listOf(User("a@signage.example", "pass-a")), reader.getUsers())
        assertEquals(57, reader.getCreatedWithVersionCode())
    }

    @Test
    fun settingsFromVersion6OnAreOnlyStamped() {
        val reader = startWith {
            // From version 6 on, "currentUsers" is expected to stay exactly as written, and only
            // the version code is rewritten.
            putInt("getCreatedWithVersionCode", 6)
            putString("currentUsers", users)
        }

        assertEquals(users, prefs().getString("currentUsers", ""))
        assertEquals(57, reader.getCreatedWithVersionCode())
    }
}
