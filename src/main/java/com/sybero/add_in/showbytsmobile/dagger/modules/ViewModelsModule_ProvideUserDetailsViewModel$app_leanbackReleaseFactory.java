/*
 * Builds the user-details ViewModel for Dagger from nine dependencies, each held as a provider.
 * The graph makes one factory through create. Every get then resolves all nine and passes them,
 * with the module, to the static provide method. That method calls the module's
 * provideUserDetailsViewModel and rejects a null result. Nothing is cached between calls, so
 * sharing of instances is decided by the providers and the module.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator;
import com.sybero.add_in.showbytsmobile.models.NetworkingModel;
import com.sybero.add_in.showbytsmobile.models.PresentationModel;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel;
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the UserDetailsViewModel entry of the view model map, typed as ViewModel.
 */
public final class ViewModelsModule_ProvideUserDetailsViewModel$app_leanbackReleaseFactory implements Factory<ViewModel> {
  private final ViewModelsModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<UserCacheModel> userCacheModelProvider;

  private final Provider<PreferencesReader> preferencesReaderProvider;

  private final Provider<PreferencesWriter> preferencesWriterProvider;

  private final Provider<NetworkingModel> networkingModelProvider;

  private final Provider<PresentationModel> presentationModelProvider;

  private final Provider<ThreadsSeparator> threadSeparatorProvider;

  private final Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider;

  private final Provider<IDeviceInfoProvider> deviceInfoProviderProvider;

  /**
   * Stores the providers without calling them, so building the factory does no work and cannot
   * fail on a dependency; any failure surfaces only when get runs.
   */
  public ViewModelsModule_ProvideUserDetailsViewModel$app_leanbackReleaseFactory(
      ViewModelsModule module, Provider<Context> appContextProvider,
      Provider<UserCacheModel> userCacheModelProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<NetworkingModel> networkingModelProvider,
      Provider<PresentationModel> presentationModelProvider,
      Provider<ThreadsSeparator> threadSeparatorProvider,
      Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider,
      Provider<IDeviceInfoProvider> deviceInfoProviderProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.userCacheModelProvider = userCacheModelProvider;
    this.preferencesReaderProvider = preferencesReaderProvider;
    this.preferencesWriterProvider = preferencesWriterProvider;
    this.networkingModelProvider = networkingModelProvider;
    this.presentationModelProvider = presentationModelProvider;
    this.threadSeparatorProvider = threadSeparatorProvider;
    this.generalSettingsExecutorModelProvider = generalSettingsExecutorModelProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
  }

  @Override
  public ViewModel get() {
    // Resolves the nine providers left to right, each once per call, in the module method's
    // parameter order. All nine types differ, so a reordered call would fail to compile rather
    // than silently swap arguments. If any provider throws, the later ones are not asked and the
    // module is not called.
    return provideUserDetailsViewModel$app_leanbackRelease(module, appContextProvider.get(),
        userCacheModelProvider.get(), preferencesReaderProvider.get(),
        preferencesWriterProvider.get(), networkingModelProvider.get(),
        presentationModelProvider.get(), threadSeparatorProvider.get(),
        generalSettingsExecutorModelProvider.get(), deviceInfoProviderProvider.get());
  }

  /**
   * Lets the graph build the factory from providers it already holds; it only forwards to the
   * constructor and adds no checks of its own.
   */
  public static ViewModelsModule_ProvideUserDetailsViewModel$app_leanbackReleaseFactory create(
      ViewModelsModule module, Provider<Context> appContextProvider,
      Provider<UserCacheModel> userCacheModelProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<NetworkingModel> networkingModelProvider,
      Provider<PresentationModel> presentationModelProvider,
      Provider<ThreadsSeparator> threadSeparatorProvider,
      Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider,
      Provider<IDeviceInfoProvider> deviceInfoProviderProvider) {
    return new ViewModelsModule_ProvideUserDetailsViewModel$app_leanbackReleaseFactory(module,
        appContextProvider, userCacheModelProvider, preferencesReaderProvider,
        preferencesWriterProvider, networkingModelProvider, presentationModelProvider,
        threadSeparatorProvider, generalSettingsExecutorModelProvider, deviceInfoProviderProvider);
  }

  /**
   * Needs no providers, so it can be called directly with ready instances; like get, it keeps
   * nothing between calls.
   */
  public static ViewModel provideUserDetailsViewModel$app_leanbackRelease(ViewModelsModule instance,
      Context appContext, UserCacheModel userCacheModel, PreferencesReader preferencesReader,
      PreferencesWriter preferencesWriter, NetworkingModel networkingModel,
      PresentationModel presentationModel, ThreadsSeparator threadSeparator,
      GeneralSettingsExecutorModel generalSettingsExecutorModel,
      IDeviceInfoProvider deviceInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the users of the view model map.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDetailsViewModel$app_leanbackRelease(
        appContext, userCacheModel, preferencesReader, preferencesWriter, networkingModel,
        presentationModel, threadSeparator, generalSettingsExecutorModel, deviceInfoProvider));
  }
}
