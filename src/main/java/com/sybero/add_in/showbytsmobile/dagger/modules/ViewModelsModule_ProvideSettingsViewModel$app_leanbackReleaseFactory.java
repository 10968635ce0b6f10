/*
 * Produces a ViewModel from eleven dependencies through
 * ViewModelsModule.provideSettingsViewModel$app_leanbackRelease, the most of any factory here. The
 * constructor and create() only store the providers. get() asks each provider for its value and
 * hands the values, with the module, to the static method, which calls ViewModelsModule and
 * rejects a null result. Its inputs include URLValidator, GeneralSettingsExecutorModel and
 * ThreadsSeparator, types that UtilsModule factories in this package return, plus the application
 * Context directly.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator;
import com.sybero.add_in.showbytsmobile.models.DatabaseModel;
import com.sybero.add_in.showbytsmobile.models.NetworkingModel;
import com.sybero.add_in.showbytsmobile.models.PresentationModel;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel;
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider;
import com.sybero.add_in.showbytsmobile.utils.validation.URLValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the SettingsViewModel entry of the view model map, typed as ViewModel.
 */
public final class ViewModelsModule_ProvideSettingsViewModel$app_leanbackReleaseFactory implements Factory<ViewModel> {
  /**
   * Every get() calls through this one module instance.
   */
  private final ViewModelsModule module;

  /**
   * Resolved on each get() and passed first to the module; the factory keeps no Context between
   * calls.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<UserCacheModel> userCacheModelProvider;

  /**
   * Yields the type that UtilsModule_ProvideAURLValidatorFactory returns, which that factory
   * builds from the application Context.
   */
  private final Provider<URLValidator> urlValidatorProvider;

  private final Provider<DatabaseModel> databaseModelProvider;

  private final Provider<NetworkingModel> networkingModelProvider;

  private final Provider<PreferencesWriter> preferencesWriterProvider;

  private final Provider<PreferencesReader> preferencesReaderProvider;

  private final Provider<PresentationModel> presentationModelProvider;

  private final Provider<IDeviceInfoProvider> deviceInfoProviderProvider;

  /**
   * Resolved on every get(); whether each call yields a new GeneralSettingsExecutorModel depends
   * on how this provider is bound.
   */
  private final Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider;

  /**
   * Fetched last in get() and passed as the module's final argument.
   */
  private final Provider<ThreadsSeparator> threadSeparatorProvider;

  /**
   * Stores the providers only; no value is fetched until get().
   */
  public ViewModelsModule_ProvideSettingsViewModel$app_leanbackReleaseFactory(
      ViewModelsModule module, Provider<Context> appContextProvider,
      Provider<UserCacheModel> userCacheModelProvider, Provider<URLValidator> urlValidatorProvider,
      Provider<DatabaseModel> databaseModelProvider,
      Provider<NetworkingModel> networkingModelProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<PresentationModel> presentationModelProvider,
      Provider<IDeviceInfoProvider> deviceInfoProviderProvider,
      Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider,
      Provider<ThreadsSeparator> threadSeparatorProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.userCacheModelProvider = userCacheModelProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.databaseModelProvider = databaseModelProvider;
    this.networkingModelProvider = networkingModelProvider;
    this.preferencesWriterProvider = preferencesWriterProvider;
    this.preferencesReaderProvider = preferencesReaderProvider;
    this.presentationModelProvider = presentationModelProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.generalSettingsExecutorModelProvider = generalSettingsExecutorModelProvider;
    this.threadSeparatorProvider = threadSeparatorProvider;
  }

  @Override
  public ViewModel get() {
    // Left-to-right evaluation gives eleven provider calls per get(), Context first and thread
    // separator last, then one module call. If any provider throws, the later providers and the
    // module are skipped. The writer comes before the reader, as in the display factory and the
    // reverse of the login one.
    return provideSettingsViewModel$app_leanbackRelease(module, appContextProvider.get(),
        userCacheModelProvider.get(), urlValidatorProvider.get(), databaseModelProvider.get(),
        networkingModelProvider.get(), preferencesWriterProvider.get(),
        preferencesReaderProvider.get(), presentationModelProvider.get(),
        deviceInfoProviderProvider.get(), generalSettingsExecutorModelProvider.get(),
        threadSeparatorProvider.get());
  }

  /**
   * Wraps the constructor with the same argument order and resolves no provider.
   */
  public static ViewModelsModule_ProvideSettingsViewModel$app_leanbackReleaseFactory create(
      ViewModelsModule module, Provider<Context> appContextProvider,
      Provider<UserCacheModel> userCacheModelProvider, Provider<URLValidator> urlValidatorProvider,
      Provider<DatabaseModel> databaseModelProvider,
      Provider<NetworkingModel> networkingModelProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<PresentationModel> presentationModelProvider,
      Provider<IDeviceInfoProvider> deviceInfoProviderProvider,
      Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider,
      Provider<ThreadsSeparator> threadSeparatorProvider) {
    return new ViewModelsModule_ProvideSettingsViewModel$app_leanbackReleaseFactory(module,
        appContextProvider, userCacheModelProvider, urlValidatorProvider, databaseModelProvider,
        networkingModelProvider, preferencesWriterProvider, preferencesReaderProvider,
        presentationModelProvider, deviceInfoProviderProvider, generalSettingsExecutorModelProvider,
        threadSeparatorProvider);
  }

  /**
   * Lets a caller holding all eleven values get the same null-checked ViewModel as get() without
   * providers.
   */
  public static ViewModel provideSettingsViewModel$app_leanbackRelease(ViewModelsModule instance,
      Context appContext, UserCacheModel userCacheModel, URLValidator urlValidator,
      DatabaseModel databaseModel, NetworkingModel networkingModel,
      PreferencesWriter preferencesWriter, PreferencesReader preferencesReader,
      PresentationModel presentationModel, IDeviceInfoProvider deviceInfoProvider,
      GeneralSettingsExecutorModel generalSettingsExecutorModel, ThreadsSeparator threadSeparator) {
    // Throws NullPointerException if the module returns null. Otherwise the value passes through
    // unchanged, typed as ViewModel, so a caller that wants the concrete class must cast.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModel$app_leanbackRelease(
        appContext, userCacheModel, urlValidator, databaseModel, networkingModel, preferencesWriter,
        preferencesReader, presentationModel, deviceInfoProvider, generalSettingsExecutorModel,
        threadSeparator));
  }
}
