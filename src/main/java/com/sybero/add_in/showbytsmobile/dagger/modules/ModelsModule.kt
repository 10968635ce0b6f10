/*
 * Builds the model objects for one ModelsComponent, each once under ModelsScope. They draw on
 * parent bindings (database, preferences, context) and on APIService from RetrofitModule. As a
 * result, NetworkingModel goes through the same authenticated HTTP client that RetrofitModule
 * configures.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules

import android.content.Context

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.dagger.scopes.ModelsScope
import com.sybero.add_in.showbytsmobile.data.api.APIService
import com.sybero.add_in.showbytsmobile.data.database.CachedUrlsDatabase
import com.sybero.add_in.showbytsmobile.models.DatabaseModel
import com.sybero.add_in.showbytsmobile.models.LegacyUserSettingNetworkingModel
import com.sybero.add_in.showbytsmobile.models.NetworkingModel
import com.sybero.add_in.showbytsmobile.models.PresentationModel
import com.sybero.add_in.showbytsmobile.models.RefreshTokenModel
import com.sybero.add_in.showbytsmobile.models.UserCacheModel

import dagger.Module
import dagger.Provides

@Module
class ModelsModule {
    @ModelsScope
    @Provides
    fun provideDatabaseModel(cachedUrlsDatabase: CachedUrlsDatabase): DatabaseModel {
        return DatabaseModel(cachedUrlsDatabase)
    }

    @ModelsScope
    @Provides
    fun providePresentationModel(): PresentationModel {
        return PresentationModel()
    }

    @ModelsScope
    @Provides
    fun provideCacheModel(reader: PreferencesReader, writer: PreferencesWriter): UserCacheModel {
        return UserCacheModel(reader, writer)
    }

    @ModelsScope
    @Provides
    fun provideNetworkingModel(appContext: Context, apiService: APIService): NetworkingModel {
        return NetworkingModel(appContext, apiService)
    }

    @ModelsScope
    @Provides
    fun provideLegacyUserSettingsNetworkingModel(appContext: Context): LegacyUserSettingNetworkingModel {
        return LegacyUserSettingNetworkingModel(appContext)
    }

    @ModelsScope
    @Provides
    fun provideRefreshTokenModel(appContext: Context, userCacheModel: UserCacheModel): RefreshTokenModel {
        return RefreshTokenModel(appContext, userCacheModel)
    }
}
