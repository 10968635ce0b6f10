/*
 * Assembles a GeneralSettingsExecutorModel from ten dependencies plus the module. The constructor
 * and create() only store the ten providers. get() asks each provider for its value and passes the
 * values, with the module, to the static provideGeneralSettingsExecutorModel, which calls
 * UtilsModule and rejects a null result. Its inputs include ThreadsSeparator, CMSSettingsExecutor
 * and DisposableCommandExecutor, the same types that the UtilsModule factories in this package
 * return.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator;
import com.sybero.add_in.showbytsmobile.models.LegacyUserSettingNetworkingModel;
import com.sybero.add_in.showbytsmobile.models.NetworkingModel;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.CMSSettingsExecutor;
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.DisposableCommandExecutor;
import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.GeneralSettingsExecutorModel;
import com.sybero.add_in.showbytsmobile.utils.IDeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for GeneralSettingsExecutorModel from UtilsModule. The binding is unscoped, so every
 * get() returns a new model.
 */
public final class UtilsModule_ProvideGeneralSettingsExecutorModelFactory implements Factory<GeneralSettingsExecutorModel> {
  /**
   * Every get() calls through this one module instance.
   */
  private final UtilsModule module;

  /**
   * Resolved on each get() like the other providers; the factory keeps no Context between calls.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<UserCacheModel> userCacheModelProvider;

  private final Provider<NetworkingModel> networkingModelProvider;

  private final Provider<ThreadsSeparator> threadsSeparatorProvider;

  private final Provider<PreferencesWriter> preferencesWriterProvider;

  private final Provider<PreferencesReader> preferencesReaderProvider;

  /**
   * Yields an IDeviceIdProvider instance, not an id value; the model receives that object.
   */
  private final Provider<IDeviceIdProvider> deviceIdProviderProvider;

  private final Provider<CMSSettingsExecutor> cmsSettingsExecutorProvider;

  private final Provider<DisposableCommandExecutor> disposableCommandExecutorProvider;

  private final Provider<LegacyUserSettingNetworkingModel> legacyUserSettingNetworkingModelProvider;

  /**
   * Only stores references and calls no provider, so building the factory resolves no dependency
   * value.
   */
  public UtilsModule_ProvideGeneralSettingsExecutorModelFactory(UtilsModule module,
      Provider<Context> appContextProvider, Provider<UserCacheModel> userCacheModelProvider,
      Provider<NetworkingModel> networkingModelProvider,
      Provider<ThreadsSeparator> threadsSeparatorProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<IDeviceIdProvider> deviceIdProviderProvider,
      Provider<CMSSettingsExecutor> cmsSettingsExecutorProvider,
      Provider<DisposableCommandExecutor> disposableCommandExecutorProvider,
      Provider<LegacyUserSettingNetworkingModel> legacyUserSettingNetworkingModelProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.userCacheModelProvider = userCacheModelProvider;
    this.networkingModelProvider = networkingModelProvider;
    this.threadsSeparatorProvider = threadsSeparatorProvider;
    this.preferencesWriterProvider = preferencesWriterProvider;
    this.preferencesReaderProvider = preferencesReaderProvider;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    this.cmsSettingsExecutorProvider = cmsSettingsExecutorProvider;
    this.disposableCommandExecutorProvider = disposableCommandExecutorProvider;
    this.legacyUserSettingNetworkingModelProvider = legacyUserSettingNetworkingModelProvider;
  }

  @Override
  public GeneralSettingsExecutorModel get() {
    // Arguments are evaluated left to right. One get() therefore makes ten provider calls in
    // parameter order, context first and legacy networking model last, then one module call. An
    // exception from any provider stops the chain before the module is reached. The writer is
    // fetched before the reader here, the reverse of the field declarations, which matches the
    // order the static method passes them on.
    return provideGeneralSettingsExecutorModel(module, appContextProvider.get(),
        userCacheModelProvider.get(), networkingModelProvider.get(), threadsSeparatorProvider.get(),
        preferencesWriterProvider.get(), preferencesReaderProvider.get(),
        deviceIdProviderProvider.get(), cmsSettingsExecutorProvider.get(),
        disposableCommandExecutorProvider.get(), legacyUserSettingNetworkingModelProvider.get());
  }

  /**
   * Takes the same argument order as the constructor; callers can keep the result and call get()
   * as often as they need.
   */
  public static UtilsModule_ProvideGeneralSettingsExecutorModelFactory create(UtilsModule module,
      Provider<Context> appContextProvider, Provider<UserCacheModel> userCacheModelProvider,
      Provider<NetworkingModel> networkingModelProvider,
      Provider<ThreadsSeparator> threadsSeparatorProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<IDeviceIdProvider> deviceIdProviderProvider,
      Provider<CMSSettingsExecutor> cmsSettingsExecutorProvider,
      Provider<DisposableCommandExecutor> disposableCommandExecutorProvider,
      Provider<LegacyUserSettingNetworkingModel> legacyUserSettingNetworkingModelProvider) {
    return new UtilsModule_ProvideGeneralSettingsExecutorModelFactory(module, appContextProvider,
        userCacheModelProvider, networkingModelProvider, threadsSeparatorProvider,
        preferencesWriterProvider, preferencesReaderProvider, deviceIdProviderProvider,
        cmsSettingsExecutorProvider, disposableCommandExecutorProvider,
        legacyUserSettingNetworkingModelProvider);
  }

  /**
   * Lets a caller that already holds all ten values get the same null-checked result as get()
   * without any providers.
   */
  public static GeneralSettingsExecutorModel provideGeneralSettingsExecutorModel(
      UtilsModule instance, Context appContext, UserCacheModel userCacheModel,
      NetworkingModel networkingModel, ThreadsSeparator threadsSeparator,
      PreferencesWriter preferencesWriter, PreferencesReader preferencesReader,
      IDeviceIdProvider deviceIdProvider, CMSSettingsExecutor cmsSettingsExecutor,
      DisposableCommandExecutor disposableCommandExecutor,
      LegacyUserSettingNetworkingModel legacyUserSettingNetworkingModel) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralSettingsExecutorModel(
        appContext, userCacheModel, networkingModel, threadsSeparator, preferencesWriter,
        preferencesReader, deviceIdProvider, cmsSettingsExecutor, disposableCommandExecutor,
        legacyUserSettingNetworkingModel));
  }
}
