/*
 * Dagger module that supplies shared helpers and models to the dependency graph. Every binding
 * except GeneralSettingsExecutorModel is annotated @ModelsScope, so each is created once per
 * component of that scope and then reused. GeneralSettingsExecutorModel is built anew on each
 * injection. Its constructor draws on several other bindings declared here (ThreadsSeparator, the
 * chosen IDeviceIdProvider, CMSSettingsExecutor and DisposableCommandExecutor). It also uses
 * bindings from elsewhere, such as NetworkingModel and the preferences reader and writer.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules

import android.content.Context
import android.os.Build

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.dagger.scopes.ModelsScope
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator
import com.sybero.add_in.showbytsmobile.models.LegacyUserSettingNetworkingModel
import com.sybero.add_in.showbytsmobile.models.NetworkingModel
import com.sybero.add_in.showbytsmobile.models.UserCacheModel
import com.sybero.add_in.showbytsmobile.models.UserResolverModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.CMSSettingsExecutor
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.DisposableCommandExecutor
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel
import com.sybero.add_in.showbytsmobile.utils.AndroidSecureIdProvider
import com.sybero.add_in.showbytsmobile.utils.BackPressButtonHandler
import com.sybero.add_in.showbytsmobile.utils.IDeviceIdProvider
import com.sybero.add_in.showbytsmobile.utils.MACAddressProvider
import com.sybero.add_in.showbytsmobile.utils.NavigationUtils
import com.sybero.add_in.showbytsmobile.utils.OrientationUtils
import com.sybero.add_in.showbytsmobile.utils.validation.URLValidator
import com.sybero.add_in.showbytsmobile.utils.webview.SimplifiedWebViewClient

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class UtilsModule {

    /**
     * Scoped, so one ThreadsSeparator per component is shared by everything that injects it,
     * including GeneralSettingsExecutorModel below and the view models in ViewModelsModule.
     */
    @Provides
    @ModelsScope
    fun provideThreadSeparator(appContext: Context): ThreadsSeparator {
        return ThreadsSeparator(appContext)
    }

    @Provides
    @ModelsScope
    fun provideAURLValidator(appContext: Context): URLValidator = URLValidator(appContext)

    /**
     * The method takes Provider wrappers rather than instances, so only the implementation that
     * gets chosen is ever constructed. Because the binding is scoped, the API check runs once per
     * component and every consumer of IDeviceIdProvider receives the same object. For example, a
     * device on API 28 fails the Q check and uses the MACAddressProvider for the component's whole
     * life.
     */
    @ModelsScope
    @Provides
    fun provideAMACAddressProvider(
        secureIdImpl: Provider<AndroidSecureIdProvider>,
        macAddressImpl: Provider<MACAddressProvider>,
    ): IDeviceIdProvider {
        // Android Q and newer use the secure id provider, older versions the MAC address
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            secureIdImpl.get()
        } else {
            macAddressImpl.get()
        }
    }

    @Provides
    @ModelsScope
    fun provideAnOrientationUtils(): OrientationUtils = OrientationUtils()

    @ModelsScope
    @Provides
    fun provideANavigationUtils(): NavigationUtils = NavigationUtils()

    @ModelsScope
    @Provides
    fun provideABackPressedHandler(): BackPressButtonHandler = BackPressButtonHandler()

    @ModelsScope
    @Provides
    fun provideASimplifiedWebViewClient(): SimplifiedWebViewClient = SimplifiedWebViewClient()

    /**
     * The three dependencies are passed positionally, so their order must match the order of
     * UserResolverModel's constructor parameters.
     */
    @ModelsScope
    @Provides
    fun provideAUserResolverModel(
        userCacheModel: UserCacheModel,
        preferencesReader: PreferencesReader,
        preferencesWriter: PreferencesWriter
    ): UserResolverModel = UserResolverModel(userCacheModel, preferencesReader, preferencesWriter)

    @ModelsScope
    @Provides
    fun provideCMSSettingsExecutor(): CMSSettingsExecutor = CMSSettingsExecutor()

    @ModelsScope
    @Provides
    fun provideDisposableCommandExecutor(appContext: Context): DisposableCommandExecutor =
        DisposableCommandExecutor(appContext)

    /**
     * This binding is unscoped, unlike the rest of the module, so each injection site gets its own
     * GeneralSettingsExecutorModel while sharing the scoped dependencies handed to it. The
     * constructor call uses named arguments, so their order may differ from the parameter list.
     * Note that cmsSettingsExecutor is passed as settingsExecutor.
     */
    @Provides
    fun provideGeneralSettingsExecutorModel(
        appContext: Context,
        userCacheModel: UserCacheModel,
        networkingModel: NetworkingModel,
        threadsSeparator: ThreadsSeparator,
        preferencesWriter: PreferencesWriter,
        preferencesReader: PreferencesReader,
        deviceIdProvider: IDeviceIdProvider,
        cmsSettingsExecutor: CMSSettingsExecutor,
        disposableCommandExecutor: DisposableCommandExecutor,
        legacyUserSettingNetworkingModel: LegacyUserSettingNetworkingModel,
    ): GeneralSettingsExecutorModel =
        GeneralSettingsExecutorModel(
            appContext = appContext,
            userCacheModel = userCacheModel,
            networkingModel = networkingModel,
            threadsSeparator = threadsSeparator,
            preferencesWriter = preferencesWriter,
            preferencesReader = preferencesReader,
            settingsExecutor = cmsSettingsExecutor,
            deviceIdProvider = deviceIdProvider,
            disposableCommandExecutor = disposableCommandExecutor,
            legacyUserSettingNetworkingModel = legacyUserSettingNetworkingModel,
        )

}
