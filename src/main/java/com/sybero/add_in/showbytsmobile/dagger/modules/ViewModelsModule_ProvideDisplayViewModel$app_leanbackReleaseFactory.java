/*
 * Produces a ViewModel from ten dependencies through
 * ViewModelsModule.provideDisplayViewModel$app_leanbackRelease. get() asks each stored provider
 * for its value and passes the values, with the module, to the static method, which calls
 * ViewModelsModule and rejects a null result. Its inputs include NavigationUtils,
 * SimplifiedWebViewClient, GeneralSettingsExecutorModel and ThreadsSeparator, the types that the
 * UtilsModule factories in this package return. The result is typed only as ViewModel, so a caller
 * that needs the concrete class must cast.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import androidx.lifecycle.ViewModel;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator;
import com.sybero.add_in.showbytsmobile.models.DatabaseModel;
import com.sybero.add_in.showbytsmobile.models.PresentationModel;
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel;
import com.sybero.add_in.showbytsmobile.utils.BackPressButtonHandler;
import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider;
import com.sybero.add_in.showbytsmobile.utils.NavigationUtils;
import com.sybero.add_in.showbytsmobile.utils.webview.SimplifiedWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the DisplayViewModel entry of the view model map, typed as ViewModel.
 */
public final class ViewModelsModule_ProvideDisplayViewModel$app_leanbackReleaseFactory implements Factory<ViewModel> {
  /**
   * Every get() calls through this one module instance.
   */
  private final ViewModelsModule module;

  /**
   * Yields the type that UtilsModule_ProvideANavigationUtilsFactory returns; it is fetched first
   * in get().
   */
  private final Provider<NavigationUtils> navigationUtilsProvider;

  private final Provider<PreferencesWriter> preferencesWriterProvider;

  private final Provider<PreferencesReader> preferencesReaderProvider;

  /**
   * Yields a SimplifiedWebViewClient, the type that
   * UtilsModule_ProvideASimplifiedWebViewClientFactory returns.
   */
  private final Provider<SimplifiedWebViewClient> webViewClientProvider;

  private final Provider<BackPressButtonHandler> backPressButtonHandlerProvider;

  private final Provider<PresentationModel> presentationModelProvider;

  private final Provider<DatabaseModel> databaseModelProvider;

  private final Provider<IDeviceInfoProvider> deviceInfoProviderProvider;

  /**
   * Resolved on every get(); whether each call yields a new GeneralSettingsExecutorModel depends
   * on how this provider was bound.
   */
  private final Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider;

  /**
   * Yields the type that UtilsModule_ProvideThreadSeparatorFactory returns; it is fetched last in
   * get().
   */
  private final Provider<ThreadsSeparator> threadSeparatorProvider;

  /**
   * Stores the providers only; no value is fetched until get().
   */
  public ViewModelsModule_ProvideDisplayViewModel$app_leanbackReleaseFactory(
      ViewModelsModule module, Provider<NavigationUtils> navigationUtilsProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<SimplifiedWebViewClient> webViewClientProvider,
      Provider<BackPressButtonHandler> backPressButtonHandlerProvider,
      Provider<PresentationModel> presentationModelProvider,
      Provider<DatabaseModel> databaseModelProvider,
      Provider<IDeviceInfoProvider> deviceInfoProviderProvider,
      Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider,
      Provider<ThreadsSeparator> threadSeparatorProvider) {
    this.module = module;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.preferencesWriterProvider = preferencesWriterProvider;
    this.preferencesReaderProvider = preferencesReaderProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.backPressButtonHandlerProvider = backPressButtonHandlerProvider;
    this.presentationModelProvider = presentationModelProvider;
    this.databaseModelProvider = databaseModelProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.generalSettingsExecutorModelProvider = generalSettingsExecutorModelProvider;
    this.threadSeparatorProvider = threadSeparatorProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, so each get() makes ten provider calls, from
    // navigation utils to thread separator, then one module call. If any provider throws, the
    // remaining providers and the module are skipped. The writer comes before the reader here, the
    // order the static method expects.
    return provideDisplayViewModel$app_leanbackRelease(module, navigationUtilsProvider.get(),
        preferencesWriterProvider.get(), preferencesReaderProvider.get(),
        webViewClientProvider.get(), backPressButtonHandlerProvider.get(),
        presentationModelProvider.get(), databaseModelProvider.get(),
        deviceInfoProviderProvider.get(), generalSettingsExecutorModelProvider.get(),
        threadSeparatorProvider.get());
  }

  /**
   * Wraps the constructor, takes the providers in the same order and resolves none of them.
   */
  public static ViewModelsModule_ProvideDisplayViewModel$app_leanbackReleaseFactory create(
      ViewModelsModule module, Provider<NavigationUtils> navigationUtilsProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<SimplifiedWebViewClient> webViewClientProvider,
      Provider<BackPressButtonHandler> backPressButtonHandlerProvider,
      Provider<PresentationModel> presentationModelProvider,
      Provider<DatabaseModel> databaseModelProvider,
      Provider<IDeviceInfoProvider> deviceInfoProviderProvider,
      Provider<GeneralSettingsExecutorModel> generalSettingsExecutorModelProvider,
      Provider<ThreadsSeparator> threadSeparatorProvider) {
    return new ViewModelsModule_ProvideDisplayViewModel$app_leanbackReleaseFactory(module,
        navigationUtilsProvider, preferencesWriterProvider, preferencesReaderProvider,
        webViewClientProvider, backPressButtonHandlerProvider, presentationModelProvider,
        databaseModelProvider, deviceInfoProviderProvider, generalSettingsExecutorModelProvider,
        threadSeparatorProvider);
  }

  /**
   * Lets a caller that already holds all ten values get the same null-checked ViewModel as get()
   * without any providers.
   */
  public static ViewModel provideDisplayViewModel$app_leanbackRelease(ViewModelsModule instance,
      NavigationUtils navigationUtils, PreferencesWriter preferencesWriter,
      PreferencesReader preferencesReader, SimplifiedWebViewClient webViewClient,
      BackPressButtonHandler backPressButtonHandler, PresentationModel presentationModel,
      DatabaseModel databaseModel, IDeviceInfoProvider deviceInfoProvider,
      GeneralSettingsExecutorModel generalSettingsExecutorModel, ThreadsSeparator threadSeparator) {
    // Throws NullPointerException if ViewModelsModule returns null; otherwise the value passes
    // through unchanged, typed as ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayViewModel$app_leanbackRelease(
        navigationUtils, preferencesWriter, preferencesReader, webViewClient,
        backPressButtonHandler, presentationModel, databaseModel, deviceInfoProvider,
        generalSettingsExecutorModel, threadSeparator));
  }
}
