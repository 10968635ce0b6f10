/*
 * Builds and holds the app's dependency graph. There are two levels: application-wide objects
 * (context, preference reader and writer, local database, device info) and a subcomponent made of
 * models, networking, utilities and view models. The outer component takes an ApplicationModule
 * through its Builder and wires its providers once, in the constructor. Each call to
 * buildModelsSubComponent creates a ModelsComponentImpl, which wires its own providers on top of
 * the outer ones. Activities then receive a ViewModelProvider.Factory through injectIntoActivity.
 * That factory draws view models from a map of view-model class to provider.
 */
package com.sybero.add_in.showbytsmobile.dagger.components;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sybero.add_in.showbytsmobile.base.BaseActivity;
import com.sybero.add_in.showbytsmobile.base.BaseActivity_MembersInjector;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;
import com.sybero.add_in.showbytsmobile.dagger.modules.ApplicationModule;
import com.sybero.add_in.showbytsmobile.dagger.modules.ApplicationModule_ProvideContextFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ApplicationModule_ProvideDeviceInfoProviderFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ApplicationModule_ProvidePreferencesReaderFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ApplicationModule_ProvidePreferencesWriterFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ApplicationModule_ProvidesLocalDatabaseFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ModelsModule;
import com.sybero.add_in.showbytsmobile.dagger.modules.ModelsModule_ProvideCacheModelFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ModelsModule_ProvideDatabaseModelFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ModelsModule_ProvideLegacyUserSettingsNetworkingModelFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ModelsModule_ProvideNetworkingModelFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ModelsModule_ProvidePresentationModelFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ModelsModule_ProvideRefreshTokenModelFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.RetrofitModule;
import com.sybero.add_in.showbytsmobile.dagger.modules.RetrofitModule_ProvideAnApiServiceFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.RetrofitModule_ProvideAuthenticatorFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.RetrofitModule_ProvideHttpClientFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.RetrofitModule_ProvideInterceptorFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.RetrofitModule_ProvideRetrofitFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule_ProvideABackPressedHandlerFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule_ProvideAMACAddressProviderFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule_ProvideANavigationUtilsFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule_ProvideASimplifiedWebViewClientFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule_ProvideAURLValidatorFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule_ProvideAUserResolverModelFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule_ProvideCMSSettingsExecutorFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule_ProvideDisposableCommandExecutorFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule_ProvideGeneralSettingsExecutorModelFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.UtilsModule_ProvideThreadSeparatorFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ViewModelsModule;
import com.sybero.add_in.showbytsmobile.dagger.modules.ViewModelsModule_ProvideDisplayViewModel$app_leanbackReleaseFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ViewModelsModule_ProvideLoginViewModel$app_leanbackReleaseFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ViewModelsModule_ProvideSettingsViewModel$app_leanbackReleaseFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ViewModelsModule_ProvideSplashViewModel$app_leanbackReleaseFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ViewModelsModule_ProvideUserDetailsViewModel$app_leanbackReleaseFactory;
import com.sybero.add_in.showbytsmobile.dagger.modules.ViewModelsModule_ProvidesViewModelFactory$app_leanbackReleaseFactory;
import com.sybero.add_in.showbytsmobile.data.api.APIService;
import com.sybero.add_in.showbytsmobile.data.database.CachedUrlsDatabase;
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator;
import com.sybero.add_in.showbytsmobile.models.DatabaseModel;
import com.sybero.add_in.showbytsmobile.models.LegacyUserSettingNetworkingModel;
import com.sybero.add_in.showbytsmobile.models.NetworkingModel;
import com.sybero.add_in.showbytsmobile.models.PresentationModel;
import com.sybero.add_in.showbytsmobile.models.RefreshTokenModel;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;
import com.sybero.add_in.showbytsmobile.models.UserResolverModel;
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.CMSSettingsExecutor;
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.DisposableCommandExecutor;
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel;
import com.sybero.add_in.showbytsmobile.ui.display.DisplayViewModel;
import com.sybero.add_in.showbytsmobile.ui.login.LoginViewModel;
import com.sybero.add_in.showbytsmobile.ui.settings.SettingsViewModel;
import com.sybero.add_in.showbytsmobile.ui.splash.SplashViewModel;
import com.sybero.add_in.showbytsmobile.ui.user.UserDetailsViewModel;
import com.sybero.add_in.showbytsmobile.utils.AndroidSecureIdProvider;
import com.sybero.add_in.showbytsmobile.utils.AndroidSecureIdProvider_Factory;
import com.sybero.add_in.showbytsmobile.utils.BackPressButtonHandler;
import com.sybero.add_in.showbytsmobile.utils.IDeviceIdProvider;
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider;
import com.sybero.add_in.showbytsmobile.utils.MACAddressProvider;
import com.sybero.add_in.showbytsmobile.utils.MACAddressProvider_Factory;
import com.sybero.add_in.showbytsmobile.utils.NavigationUtils;
import com.sybero.add_in.showbytsmobile.utils.validation.URLValidator;
import com.sybero.add_in.showbytsmobile.utils.webview.SimplifiedWebViewClient;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Owns the application-level providers. Every subcomponent built from one instance reads these
 * fields, so all of them share the same context, preferences, database and device-info objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so the module is asked for the context once, on the first get(). Every
   * later get() returns that same object, and the other four application providers all depend on
   * it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<PreferencesReader> providePreferencesReaderProvider;

  private Provider<PreferencesWriter> providePreferencesWriterProvider;

  /**
   * Only the subcomponent's DatabaseModel consumes this provider. Because it is memoized here,
   * every subcomponent built from this component shares one CachedUrlsDatabase instance.
   */
  private Provider<CachedUrlsDatabase> providesLocalDatabaseProvider;

  /**
   * Passed straight into the Display, Settings, Login and UserDetails view-model factories inside
   * the subcomponent.
   */
  private Provider<IDeviceInfoProvider> provideDeviceInfoProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module. All providers are ready before the constructor returns.
   */
  private DaggerAppComponent(ApplicationModule applicationModuleParam) {
    initialize(applicationModuleParam);

  }

  /**
   * Entry point for creating the component. Set the module with applicationModule(...), then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context provider must be assigned first. Each later factory captures the provider
   * reference at create() time, so a factory created before its dependency's field is set would
   * hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    // The reader and writer are each built from the shared context on their first get(). They are
    // reused after that, both by the getters below and by the subcomponent.
    this.providePreferencesReaderProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesReaderFactory.create(applicationModuleParam, provideContextProvider));

    this.providePreferencesWriterProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesWriterFactory.create(applicationModuleParam, provideContextProvider));

    this.providesLocalDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocalDatabaseFactory.create(applicationModuleParam, provideContextProvider));

    this.provideDeviceInfoProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceInfoProviderFactory.create(applicationModuleParam, provideContextProvider));
  }

  /**
   * Returns the single memoized reader. For example, two calls return the identical object, and
   * the module's provide method runs only on the first call.
   */
  @Override
  public PreferencesReader getReader() {
    return providePreferencesReaderProvider.get();
  }

  /**
   * Same memoization as getReader: the writer is created once and shared with every subcomponent.
   */
  @Override
  public PreferencesWriter getWriter() {
    return providePreferencesWriterProvider.get();
  }

  /**
   * Each call returns a new ModelsComponentImpl. Calling this twice gives two separate sets of
   * models, clients and view models, but both sets use the one reader, writer, database and
   * context held above.
   */
  @Override
  public ModelsComponent buildModelsSubComponent(RetrofitModule retrofitModule, ViewModelsModule viewModelsModule, UtilsModule utilsModule, ModelsModule modelsModule) {
    // Preconditions.checkNotNull throws NullPointerException on a null argument. A null module
    // therefore fails here, before any provider is wired.
    Preconditions.checkNotNull(retrofitModule);
    Preconditions.checkNotNull(viewModelsModule);
    Preconditions.checkNotNull(utilsModule);
    Preconditions.checkNotNull(modelsModule);
    // The subcomponent is a non-static inner class, so it reads this component's provider fields
    // directly rather than receiving copies.
    return new ModelsComponentImpl(retrofitModule, viewModelsModule, utilsModule, modelsModule);
  }

  /**
   * Collects the single required ApplicationModule before the component can be constructed.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the previously
     * set module; the last value wins.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Fails fast if applicationModule(...) was never called. No partially wired component is ever
     * returned.
     */
    public AppComponent build() {
      if (applicationModule == null) {
        // The message names the module class by its canonical name and ends with " must be set".
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(applicationModule);
    }
  }

  /**
   * Each instance has its own memoized providers, built on the enclosing component's
   * application-level ones. "Single instance" below therefore means one per subcomponent, not one
   * per app.
   */
  private final class ModelsComponentImpl implements ModelsComponent {
    /**
     * Consumed by the user resolver, refresh-token model, authenticator, interceptor and several
     * view models. It is assigned first in initialize for that reason.
     */
    private Provider<UserCacheModel> provideCacheModelProvider;

    private Provider<ThreadsSeparator> provideThreadSeparatorProvider;

    private Provider<ViewModel> provideSplashViewModel$app_leanbackReleaseProvider;

    private Provider<NavigationUtils> provideANavigationUtilsProvider;

    private Provider<SimplifiedWebViewClient> provideASimplifiedWebViewClientProvider;

    private Provider<BackPressButtonHandler> provideABackPressedHandlerProvider;

    private Provider<PresentationModel> providePresentationModelProvider;

    private Provider<DatabaseModel> provideDatabaseModelProvider;

    private Provider<RefreshTokenModel> provideRefreshTokenModelProvider;

    private Provider<NetworkingModel> provideNetworkingModelProvider;

    private Provider<ViewModel> provideDisplayViewModel$app_leanbackReleaseProvider;

    private Provider<URLValidator> provideAURLValidatorProvider;

    private Provider<ViewModel> provideSettingsViewModel$app_leanbackReleaseProvider;

    private Provider<ViewModel> provideLoginViewModel$app_leanbackReleaseProvider;

    private Provider<ViewModel> provideUserDetailsViewModel$app_leanbackReleaseProvider;

    /**
     * Keys are view-model classes and values are providers of view-model instances. The factory
     * below receives this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The only object handed to activities, through injectBaseActivity.
     */
    private Provider<ViewModelProvider.Factory> providesViewModelFactory$app_leanbackReleaseProvider;

    private Provider<UserResolverModel> provideAUserResolverModelProvider;

    private Provider<Authenticator> provideAuthenticatorProvider;

    private Provider<Interceptor> provideInterceptorProvider;

    private Provider<APIService> provideAnApiServiceProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    /**
     * Unlike most fields, this provider and the one after it are not DoubleCheck-wrapped. Every
     * get() on them builds a new instance from the preference reader and writer.
     */
    private Provider<AndroidSecureIdProvider> androidSecureIdProvider;

    private Provider<MACAddressProvider> mACAddressProvider;

    /**
     * Both concrete id providers feed this one memoized IDeviceIdProvider. The general-settings
     * executor depends on it.
     */
    private Provider<IDeviceIdProvider> provideAMACAddressProvider;

    private Provider<CMSSettingsExecutor> provideCMSSettingsExecutorProvider;

    private Provider<DisposableCommandExecutor> provideDisposableCommandExecutorProvider;

    private Provider<LegacyUserSettingNetworkingModel> provideLegacyUserSettingsNetworkingModelProvider;

    /**
     * Consumes ten of the providers above, so it must be assigned after all of them.
     */
    private Provider<GeneralSettingsExecutorModel> provideGeneralSettingsExecutorModelProvider;

    /**
     * All wiring happens here, so the first get() on any provider can resolve its full dependency
     * chain.
     */
    private ModelsComponentImpl(RetrofitModule retrofitModuleParam, ViewModelsModule viewModelsModuleParam, UtilsModule utilsModuleParam, ModelsModule modelsModuleParam) {
      initialize(retrofitModuleParam, viewModelsModuleParam, utilsModuleParam, modelsModuleParam);

    }

    /**
     * Suppresses the unchecked warning raised by the raw Provider casts further down.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RetrofitModule retrofitModuleParam, final ViewModelsModule viewModelsModuleParam, final UtilsModule utilsModuleParam, final ModelsModule modelsModuleParam) {
      // Assigned first because many of the following factories take this provider as a dependency.
      this.provideCacheModelProvider = DoubleCheck.provider(ModelsModule_ProvideCacheModelFactory.create(modelsModuleParam, providePreferencesReaderProvider, providePreferencesWriterProvider));

      // Needs the cache model provider from the line above, so it must come after it.
      this.provideAUserResolverModelProvider = DoubleCheck.provider(UtilsModule_ProvideAUserResolverModelFactory.create(utilsModuleParam, provideCacheModelProvider, providePreferencesReaderProvider, providePreferencesWriterProvider));

      this.provideThreadSeparatorProvider = DoubleCheck.provider(UtilsModule_ProvideThreadSeparatorFactory.create(utilsModuleParam, provideContextProvider));

      // The splash view model depends only on the user resolver and thread separator, both
      // assigned just before this line.
      this.provideSplashViewModel$app_leanbackReleaseProvider = DoubleCheck.provider(ViewModelsModule_ProvideSplashViewModel$app_leanbackReleaseFactory.create(viewModelsModuleParam, provideAUserResolverModelProvider, provideThreadSeparatorProvider));

      this.provideANavigationUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideANavigationUtilsFactory.create(utilsModuleParam));

      this.provideASimplifiedWebViewClientProvider = DoubleCheck.provider(UtilsModule_ProvideASimplifiedWebViewClientFactory.create(utilsModuleParam));

      this.provideABackPressedHandlerProvider = DoubleCheck.provider(UtilsModule_ProvideABackPressedHandlerFactory.create(utilsModuleParam));

      this.providePresentationModelProvider = DoubleCheck.provider(ModelsModule_ProvidePresentationModelFactory.create(modelsModuleParam));

      // Draws on the enclosing component's memoized database, so each subcomponent's DatabaseModel
      // wraps the shared CachedUrlsDatabase.
      this.provideDatabaseModelProvider = DoubleCheck.provider(ModelsModule_ProvideDatabaseModelFactory.create(modelsModuleParam, providesLocalDatabaseProvider));

      // Must precede the authenticator, which takes this provider as its last dependency.
      this.provideRefreshTokenModelProvider = DoubleCheck.provider(ModelsModule_ProvideRefreshTokenModelFactory.create(modelsModuleParam, provideContextProvider, provideCacheModelProvider));

      // This chain is ordered by dependency: authenticator and interceptor, then HTTP client, then
      // Retrofit, then APIService, then the networking model. Each step captures the provider
      // assigned on an earlier line.
      this.provideAuthenticatorProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthenticatorFactory.create(retrofitModuleParam, provideCacheModelProvider, providePreferencesWriterProvider, providePreferencesReaderProvider, provideRefreshTokenModelProvider));

      this.provideInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideInterceptorFactory.create(retrofitModuleParam, provideCacheModelProvider, providePreferencesReaderProvider));

      // The HTTP client combines the authenticator and the interceptor, both memoized. Each
      // subcomponent therefore has one client.
      this.provideHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideHttpClientFactory.create(retrofitModuleParam, provideAuthenticatorProvider, provideInterceptorProvider));

      this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideHttpClientProvider));

      this.provideAnApiServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideAnApiServiceFactory.create(retrofitModuleParam, provideRetrofitProvider));

      // The networking model reaches the API only through this chain. The Settings, Login,
      // UserDetails and general-settings objects all get their network access through it.
      this.provideNetworkingModelProvider = DoubleCheck.provider(ModelsModule_ProvideNetworkingModelFactory.create(modelsModuleParam, provideContextProvider, provideAnApiServiceProvider));

      this.androidSecureIdProvider = AndroidSecureIdProvider_Factory.create(provideContextProvider, providePreferencesReaderProvider, providePreferencesWriterProvider);

      this.mACAddressProvider = MACAddressProvider_Factory.create(providePreferencesReaderProvider, providePreferencesWriterProvider);

      // The raw Provider casts let the two concrete providers be passed where the module factory
      // declares its own parameter types. The result is memoized, so later get() calls reuse the
      // first device-id provider built.
      this.provideAMACAddressProvider = DoubleCheck.provider(UtilsModule_ProvideAMACAddressProviderFactory.create(utilsModuleParam, (Provider) (androidSecureIdProvider), (Provider) (mACAddressProvider)));

      this.provideCMSSettingsExecutorProvider = DoubleCheck.provider(UtilsModule_ProvideCMSSettingsExecutorFactory.create(utilsModuleParam));

      this.provideDisposableCommandExecutorProvider = DoubleCheck.provider(UtilsModule_ProvideDisposableCommandExecutorFactory.create(utilsModuleParam, provideContextProvider));

      this.provideLegacyUserSettingsNetworkingModelProvider = DoubleCheck.provider(ModelsModule_ProvideLegacyUserSettingsNetworkingModelFactory.create(modelsModuleParam, provideContextProvider));

      // Not DoubleCheck-wrapped, so every get() builds a new GeneralSettingsExecutorModel. Each
      // memoized view model below receives whichever instance was created when that view model was
      // first built.
      this.provideGeneralSettingsExecutorModelProvider = UtilsModule_ProvideGeneralSettingsExecutorModelFactory.create(utilsModuleParam, provideContextProvider, provideCacheModelProvider, provideNetworkingModelProvider, provideThreadSeparatorProvider, providePreferencesWriterProvider, providePreferencesReaderProvider, provideAMACAddressProvider, provideCMSSettingsExecutorProvider, provideDisposableCommandExecutorProvider, provideLegacyUserSettingsNetworkingModelProvider);

      // Must follow the general-settings executor and every utility provider it names. Because it
      // is memoized, one subcomponent always hands out the same DisplayViewModel.
      this.provideDisplayViewModel$app_leanbackReleaseProvider = DoubleCheck.provider(ViewModelsModule_ProvideDisplayViewModel$app_leanbackReleaseFactory.create(viewModelsModuleParam, provideANavigationUtilsProvider, providePreferencesWriterProvider, providePreferencesReaderProvider, provideASimplifiedWebViewClientProvider, provideABackPressedHandlerProvider, providePresentationModelProvider, provideDatabaseModelProvider, provideDeviceInfoProvider, provideGeneralSettingsExecutorModelProvider, provideThreadSeparatorProvider));

      this.provideAURLValidatorProvider = DoubleCheck.provider(UtilsModule_ProvideAURLValidatorFactory.create(utilsModuleParam, provideContextProvider));

      // Uses the URL validator assigned on the line above, plus the shared networking, database
      // and presentation models.
      this.provideSettingsViewModel$app_leanbackReleaseProvider = DoubleCheck.provider(ViewModelsModule_ProvideSettingsViewModel$app_leanbackReleaseFactory.create(viewModelsModuleParam, provideContextProvider, provideCacheModelProvider, provideAURLValidatorProvider, provideDatabaseModelProvider, provideNetworkingModelProvider, providePreferencesWriterProvider, providePreferencesReaderProvider, providePresentationModelProvider, provideDeviceInfoProvider, provideGeneralSettingsExecutorModelProvider, provideThreadSeparatorProvider));

      this.provideLoginViewModel$app_leanbackReleaseProvider = DoubleCheck.provider(ViewModelsModule_ProvideLoginViewModel$app_leanbackReleaseFactory.create(viewModelsModuleParam, provideCacheModelProvider, provideNetworkingModelProvider, providePreferencesReaderProvider, providePreferencesWriterProvider, provideAUserResolverModelProvider, providePresentationModelProvider, provideThreadSeparatorProvider, provideGeneralSettingsExecutorModelProvider, provideDeviceInfoProvider));

      this.provideUserDetailsViewModel$app_leanbackReleaseProvider = DoubleCheck.provider(ViewModelsModule_ProvideUserDetailsViewModel$app_leanbackReleaseFactory.create(viewModelsModuleParam, provideContextProvider, provideCacheModelProvider, providePreferencesReaderProvider, providePreferencesWriterProvider, provideNetworkingModelProvider, providePresentationModelProvider, provideThreadSeparatorProvider, provideGeneralSettingsExecutorModelProvider, provideDeviceInfoProvider));

      // builder(5) sizes the map for the five put calls that follow. A view-model class not listed
      // here has no entry in the map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(SplashViewModel.class, provideSplashViewModel$app_leanbackReleaseProvider).put(DisplayViewModel.class, provideDisplayViewModel$app_leanbackReleaseProvider).put(SettingsViewModel.class, provideSettingsViewModel$app_leanbackReleaseProvider).put(LoginViewModel.class, provideLoginViewModel$app_leanbackReleaseProvider).put(UserDetailsViewModel.class, provideUserDetailsViewModel$app_leanbackReleaseProvider).build();

      // Assigned last because it needs the finished map. That map in turn needs all five
      // view-model providers.
      this.providesViewModelFactory$app_leanbackReleaseProvider = DoubleCheck.provider(ViewModelsModule_ProvidesViewModelFactory$app_leanbackReleaseFactory.create(viewModelsModuleParam, mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Each activity handed to this method receives the subcomponent's single memoized view-model
     * factory.
     */
    @Override
    public void injectIntoActivity(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Sets the activity's view-model factory and returns the same activity. The caller above
     * ignores the returned value.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // The first call to get() creates the factory; any later activity injected by this
      // subcomponent receives that same factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, providesViewModelFactory$app_leanbackReleaseProvider.get());
      return instance;
    }
  }
}
