/*
 * Registers each screen's ViewModel in a Dagger multibound map keyed by its class and exposes one
 * ViewModelProvider.Factory that serves ViewModels from that map. Each provide*ViewModel method
 * carries @IntoMap and a ViewModelKey, so Dagger collects them into a Map<Class<out ViewModel>,
 * Provider<ViewModel>>. providesViewModelFactory receives that map and wraps it in
 * BaseViewModelFactory. When androidx asks the factory for a class, the factory looks up the
 * matching Provider and calls get(). Every view-model binding is @ModelsScope, so repeated
 * requests for the same class within one component return the same ViewModel object.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.dagger.scopes.ModelsScope
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator
import com.sybero.add_in.showbytsmobile.models.DatabaseModel
import com.sybero.add_in.showbytsmobile.models.NetworkingModel
import com.sybero.add_in.showbytsmobile.models.PresentationModel
import com.sybero.add_in.showbytsmobile.models.UserCacheModel
import com.sybero.add_in.showbytsmobile.models.UserResolverModel
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel
import com.sybero.add_in.showbytsmobile.ui.display.DisplayViewModel
import com.sybero.add_in.showbytsmobile.ui.login.LoginViewModel
import com.sybero.add_in.showbytsmobile.ui.settings.SettingsViewModel
import com.sybero.add_in.showbytsmobile.ui.splash.SplashViewModel
import com.sybero.add_in.showbytsmobile.ui.user.UserDetailsViewModel
import com.sybero.add_in.showbytsmobile.utils.BackPressButtonHandler
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider
import com.sybero.add_in.showbytsmobile.utils.NavigationUtils
import com.sybero.add_in.showbytsmobile.utils.validation.URLValidator
import com.sybero.add_in.showbytsmobile.utils.webview.SimplifiedWebViewClient

import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Inject
import javax.inject.Provider

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Module
class ViewModelsModule {

    @ModelsScope
    @Provides
    internal fun providesViewModelFactory(
        viewModelsProvidersMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = BaseViewModelFactory(viewModelsProvidersMap)

    /**
     * The return type is the ViewModel supertype so that this entry can join the shared map; the
     * concrete class is recorded only through ViewModelKey. Because the binding is scoped, the
     * map's Provider hands back one cached SplashViewModel per component.
     */
    @Provides
    @IntoMap
    @ModelsScope
    @ViewModelKey(SplashViewModel::class)
    internal fun provideSplashViewModel(
        userResolverModel: UserResolverModel,
        threadSeparator: ThreadsSeparator
    ): ViewModel = SplashViewModel(
        userResolverModel = userResolverModel,
        threadsSeparator = threadSeparator
    )

    /**
     * DisplayViewModel receives GeneralSettingsExecutorModel, which is unscoped in UtilsModule, so
     * it gets its own instance of it. The scoped helpers from UtilsModule, such as NavigationUtils
     * and SimplifiedWebViewClient, are shared with the other screens.
     */
    @Provides
    @IntoMap
    @ModelsScope
    @ViewModelKey(DisplayViewModel::class)
    internal fun provideDisplayViewModel(
        navigationUtils: NavigationUtils,
        preferencesWriter: PreferencesWriter,
        preferencesReader: PreferencesReader,
        webViewClient: SimplifiedWebViewClient,
        backPressButtonHandler: BackPressButtonHandler,
        presentationModel: PresentationModel,
        databaseModel: DatabaseModel,
        deviceInfoProvider: IDeviceInfoProvider,
        generalSettingsExecutorModel: GeneralSettingsExecutorModel,
        threadSeparator: ThreadsSeparator,
    ): ViewModel {
        return DisplayViewModel(
            navigationUtils = navigationUtils,
            preferencesWriter = preferencesWriter,
            webViewClient = webViewClient,
            backPressButtonHandler = backPressButtonHandler,
            presentationModel = presentationModel,
            databaseModel = databaseModel,
            deviceInfoProvider = deviceInfoProvider,
            generalSettingsExecutorModel = generalSettingsExecutorModel,
            threadsSeparator = threadSeparator,
            preferencesReader = preferencesReader
        )
    }

    /**
     * The constructor is called with named arguments, so the parameter order here need not match
     * SettingsViewModel's. Adding a dependency means adding it both to this parameter list and to
     * the call.
     */
    @Provides
    @IntoMap
    @ModelsScope
    @ViewModelKey(SettingsViewModel::class)
    internal fun provideSettingsViewModel(
        appContext: Context,
        userCacheModel: UserCacheModel,
        urlValidator: URLValidator,
        databaseModel: DatabaseModel,
        networkingModel: NetworkingModel,
        preferencesWriter: PreferencesWriter,
        preferencesReader: PreferencesReader,
        presentationModel: PresentationModel,
        deviceInfoProvider: IDeviceInfoProvider,
        generalSettingsExecutorModel: GeneralSettingsExecutorModel,
        threadSeparator: ThreadsSeparator,
    ): ViewModel {
        return SettingsViewModel(
            appContext = appContext,
            userCacheModel = userCacheModel,
            urlValidator = urlValidator,
            databaseModel = databaseModel,
            networkingModel = networkingModel,
            preferencesReader = preferencesReader,
            preferencesWriter = preferencesWriter,
            presentationModel = presentationModel,
            deviceInfoProvider = deviceInfoProvider,
            generalSettingsExecutorModel = generalSettingsExecutorModel,
            threadsSeparator = threadSeparator,
        )
    }

    /**
     * Within a component, LoginViewModel and SplashViewModel receive the same scoped
     * UserResolverModel instance.
     */
    @Provides
    @IntoMap
    @ModelsScope
    @ViewModelKey(LoginViewModel::class)
    internal fun provideLoginViewModel(
        userCacheModel: UserCacheModel,
        networkingModel: NetworkingModel,
        preferencesReader: PreferencesReader,
        preferencesWriter: PreferencesWriter,
        userResolverModel: UserResolverModel,
        presentationModel: PresentationModel,
        threadSeparator: ThreadsSeparator,
        generalSettingsExecutorModel: GeneralSettingsExecutorModel,
        deviceInfoProvider: IDeviceInfoProvider,
    ): ViewModel {
        return LoginViewModel(
            userCacheModel = userCacheModel,
            networkingModel = networkingModel,
            preferencesReader = preferencesReader,
            preferencesWriter = preferencesWriter,
            userResolverModel = userResolverModel,
            presentationModel = presentationModel,
            threadsSeparator = threadSeparator,
            generalSettingsExecutorModel = generalSettingsExecutorModel,
            deviceInfoProvider = deviceInfoProvider,
        )
    }

    /**
     * Registered under UserDetailsViewModel::class, so a screen requesting that class through the
     * factory gets this instance. A class with no entry in the map makes
     * BaseViewModelFactory.create throw.
     */
    @Provides
    @IntoMap
    @ModelsScope
    @ViewModelKey(UserDetailsViewModel::class)
    internal fun provideUserDetailsViewModel(
        appContext: Context,
        userCacheModel: UserCacheModel,
        preferencesReader: PreferencesReader,
        preferencesWriter: PreferencesWriter,
        networkingModel: NetworkingModel,
        presentationModel: PresentationModel,
        threadSeparator: ThreadsSeparator,
        generalSettingsExecutorModel: GeneralSettingsExecutorModel,
        deviceInfoProvider: IDeviceInfoProvider,
    ): ViewModel {
        return UserDetailsViewModel(
            appContext = appContext,
            userCacheModel = userCacheModel,
            preferencesReader = preferencesReader,
            preferencesWriter = preferencesWriter,
            networkingModel = networkingModel,
            presentationModel = presentationModel,
            threadsSeparator = threadSeparator,
            generalSettingsExecutorModel = generalSettingsExecutorModel,
            deviceInfoProvider = deviceInfoProvider,
        )
    }

    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
    @Retention(AnnotationRetention.RUNTIME)
    @MapKey
    internal annotation class ViewModelKey(val value: KClass<out ViewModel>)

    /**
     * Instances are built by providesViewModelFactory from the multibound map, which the factory
     * only reads and never changes.
     */
    @ModelsScope
    internal class BaseViewModelFactory @Inject constructor(
        private val viewModelsProvidersMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ) : ViewModelProvider.Factory {
        /**
         * Lookup is by exact class. Asking for LoginViewModel::class.java finds the entry from
         * provideLoginViewModel. A subclass or an unregistered class misses and throws
         * IllegalArgumentException with the class in the message.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            val viewModelProvider = viewModelsProvidersMap[modelClass]
                ?: throw IllegalArgumentException("ViewModel with class $modelClass not found in providers map")
            // Type erasure means this cast is not checked here; a mismatch would surface later as
            // a ClassCastException in the caller. It holds only as long as each entry's Provider
            // returns an instance of its key's class, which the pairing of each ViewModelKey with
            // its constructor call keeps.
            @Suppress("UNCHECKED_CAST")
            return viewModelProvider.get() as T
        }
    }

}
