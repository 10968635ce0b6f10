/*
 * Runs once when the process starts and prepares app-wide state. It first builds the dependency
 * graph, then migrates stored settings to a newer settings version, and finally touches Firebase
 * analytics.
 */
package com.sybero.add_in.showbytsmobile.base

import android.app.Application
import android.content.Context
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesProvider
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.dagger.components.AppComponent
import com.sybero.add_in.showbytsmobile.utils.migration.EmptyMigration
import com.sybero.add_in.showbytsmobile.utils.migration.MigrationAdapter
import com.sybero.add_in.showbytsmobile.utils.migration.MigrationBehaviour
import com.sybero.add_in.showbytsmobile.utils.migration.MigrationFromSettingsVersion4To5
import com.sybero.add_in.showbytsmobile.utils.migration.MigrationFromSettingsVersion5To6
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        // This must run before anAppComponent is read below, because the migration needs the
        // component's reader and writer.
        Injector.initAppComponent(applicationContext)

        val appComponent: AppComponent = Injector.anAppComponent

        val sharedPreferences = applicationContext.getSharedPreferences(
            PreferencesProvider.PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )

        // The 4-to-5 step is wrapped inside the 5-to-6 step, so both steps share the one
        // preferences instance opened above.
        val migrationBehaviour: MigrationBehaviour =
            MigrationFromSettingsVersion5To6(
                sharedPreferences,
                MigrationFromSettingsVersion4To5(sharedPreferences)
            )

        // The migration runs synchronously inside onCreate, so it finishes before any activity is
        // created.
        MigrationAdapter(
            appComponent.reader,
            appComponent.writer,
            EmptyMigration(),
            migrationBehaviour
        ).performMigrationToANewSettingsVersion()

        // The returned instance is discarded; the property access is the only effect here.
        Firebase.analytics
    }

}
