/*
 * Supplies the application-lifetime objects: the context given at construction, the preference
 * reader and writer, the local Room database and the device info provider. Every provider is
 * AppScope, so each object is created once per AppComponent. Every Context parameter is filled by
 * provideContext with the same stored context.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules

import android.content.Context

import androidx.room.Room

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.dagger.scopes.AppScope
import com.sybero.add_in.showbytsmobile.data.database.CachedUrlsDatabase
import com.sybero.add_in.showbytsmobile.utils.DeviceInfoProvider
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider

import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val appContext: Context) {
    @AppScope
    @Provides
    fun provideContext(): Context {
        return appContext
    }

    @AppScope
    @Provides
    fun providePreferencesWriter(appContext: Context): PreferencesWriter {
        return PreferencesWriter(appContext)
    }

    @AppScope
    @Provides
    fun providePreferencesReader(appContext: Context): PreferencesReader {
        return PreferencesReader(appContext)
    }

    @AppScope
    @Provides
    fun providesLocalDatabase(appContext: Context): CachedUrlsDatabase {
        // The database file name is fixed, so every build of this component points at the same
        // on-disk database.
        return Room.databaseBuilder(
            appContext,
            CachedUrlsDatabase::class.java,
            "WebApp.db"
        ).build()
    }

    @AppScope
    @Provides
    fun provideDeviceInfoProvider(appContext: Context): IDeviceInfoProvider =
        DeviceInfoProvider(appContext)
}
