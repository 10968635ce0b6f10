/*
 * Produces a ViewModel from nine dependencies through
 * ViewModelsModule.provideLoginViewModel$app_leanbackRelease. The constructor and create() only
 * store the providers. get() asks each provider for its value and passes the values, with the
 * module, to the static method, which calls ViewModelsModule and rejects a null result. Its inputs
 * include UserResolverModel, GeneralSettingsExecutorModel and ThreadsSeparator, the types that
 * UtilsModule factories in this package return.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import androidx.lifecycle.ViewModel;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator;
import com.sybero.add_in.showbytsmobile.models.NetworkingModel;
import com.sybero.add_in.showbytsmobile.models.PresentationModel;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;
import com.sybero.add_in.showbytsmobile.models.UserResolverModel;
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel;
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the LoginViewModel entry of the view model map, typed as ViewModel.
 */
public final class ViewModelsModule_ProvideLoginViewModel$app_leanbackReleaseFactory implements Factory<ViewModel> {
  /**
   * Every get() calls through this one module instance.
   */
  private final ViewModelsModule module;

  private final Provider<UserCacheModel> userCacheModelProvider;

  private final Provider<NetworkingModel> networkingModelProvider;

  private final Provider<PreferencesReader> preferencesReaderProvider;

  private final Provider<PreferencesWriter> preferencesWriterProvider;

  /**
   * Yields the type that UtilsModule_ProvideAUserResolverModelFactory returns. That model is
   * itself built from the user cache and the preferences, which this factory also requests
   * separately; whether both see the same instances depends on how those providers are bound.
   */
  private final Provider<UserResolverModel> userResolverModelProvider;

  private final Provider<PresentationModel> presentationModelProvider;

  private final Provider<ThreadsSeparator> threadSeparatorProvider;

  /**
   * Resolved on every get(); whether that gives a fresh GeneralSettingsExecutorModel each time
   * depends on how this provider is bound.
   */
  private final Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider;

  /**
   * Fetched last in get(); the module receives it as its final argument.
   */
  private final Provider<IDeviceInfoProvider> deviceInfoProviderProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public ViewModelsModule_ProvideLoginViewModel$app_leanbackReleaseFactory(ViewModelsModule module,
      Provider<UserCacheModel> userCacheModelProvider,
      Provider<NetworkingModel> networkingModelProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<UserResolverModel> userResolverModelProvider,
      Provider<PresentationModel> presentationModelProvider,
      Provider<ThreadsSeparator> threadSeparatorProvider,
      Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider,
      Provider<IDeviceInfoProvider> deviceInfoProviderProvider) {
    this.module = module;
    this.userCacheModelProvider = userCacheModelProvider;
    this.networkingModelProvider = networkingModelProvider;
    this.preferencesReaderProvider = preferencesReaderProvider;
    this.preferencesWriterProvider = preferencesWriterProvider;
    this.userResolverModelProvider = userResolverModelProvider;
    this.presentationModelProvider = presentationModelProvider;
    this.threadSeparatorProvider = threadSeparatorProvider;
    this.generalSettingsExecutorModelProvider = generalSettingsExecutorModelProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
  }

  @Override
  public ViewModel get() {
    // Left-to-right evaluation gives nine provider calls per get(), user cache first and device
    // info last, then one module call; a throwing provider stops the rest. Unlike the display and
    // settings factories, the reader is fetched before the writer here, matching what the static
    // method passes on.
    return provideLoginViewModel$app_leanbackRelease(module, userCacheModelProvider.get(),
        networkingModelProvider.get(), preferencesReaderProvider.get(),
        preferencesWriterProvider.get(), userResolverModelProvider.get(),
        presentationModelProvider.get(), threadSeparatorProvider.get(),
        generalSettingsExecutorModelProvider.get(), deviceInfoProviderProvider.get());
  }

  /**
   * Wraps the constructor with the same argument order and resolves no provider.
   */
  public static ViewModelsModule_ProvideLoginViewModel$app_leanbackReleaseFactory create(
      ViewModelsModule module, Provider<UserCacheModel> userCacheModelProvider,
      Provider<NetworkingModel> networkingModelProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<UserResolverModel> userResolverModelProvider,
      Provider<PresentationModel> presentationModelProvider,
      Provider<ThreadsSeparator> threadSeparatorProvider,
      Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider,
      Provider<IDeviceInfoProvider> deviceInfoProviderProvider) {
    return new ViewModelsModule_ProvideLoginViewModel$app_leanbackReleaseFactory(module,
        userCacheModelProvider, networkingModelProvider, preferencesReaderProvider,
        preferencesWriterProvider, userResolverModelProvider, presentationModelProvider,
        threadSeparatorProvider, generalSettingsExecutorModelProvider, deviceInfoProviderProvider);
  }

  /**
   * Lets a caller holding all nine values get the same null-checked ViewModel as get() without
   * providers.
   */
  public static ViewModel provideLoginViewModel$app_leanbackRelease(ViewModelsModule instance,
      UserCacheModel userCacheModel, NetworkingModel networkingModel,
      PreferencesReader preferencesReader, PreferencesWriter preferencesWriter,
      UserResolverModel userResolverModel, PresentationModel presentationModel,
      ThreadsSeparator threadSeparator, GeneralSettingsExecutorModel generalSettingsExecutorModel,
      IDeviceInfoProvider deviceInfoProvider) {
    // Throws NullPointerException if the module returns null; a non-null result is returned
    // unchanged, typed as ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel$app_leanbackRelease(
        userCacheModel, networkingModel, preferencesReader, preferencesWriter, userResolverModel,
        presentationModel, threadSeparator, generalSettingsExecutorModel, deviceInfoProvider));
  }
}
