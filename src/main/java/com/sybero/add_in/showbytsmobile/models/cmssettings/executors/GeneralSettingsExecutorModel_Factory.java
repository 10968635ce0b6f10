/*
 * Builds GeneralSettingsExecutorModel instances for Dagger from ten dependencies: an application
 * Context, the user cache, the two networking models, a ThreadsSeparator, a preference reader and
 * writer, a CMSSettingsExecutor, a device id source and a DisposableCommandExecutor. Each
 * dependency sits behind its own Provider field, filled by the constructor or by create(). get()
 * resolves all ten on each call and passes them by position to newInstance, which constructs a new
 * model.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.executors;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;
import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator;
import com.sybero.add_in.showbytsmobile.models.LegacyUserSettingNetworkingModel;
import com.sybero.add_in.showbytsmobile.models.NetworkingModel;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;
import com.sybero.add_in.showbytsmobile.utils.IDeviceIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingsExecutorModel_Factory implements Factory<GeneralSettingsExecutorModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<UserCacheModel> userCacheModelProvider;

  private final Provider<NetworkingModel> networkingModelProvider;

  private final Provider<ThreadsSeparator> threadsSeparatorProvider;

  private final Provider<PreferencesWriter> preferencesWriterProvider;

  private final Provider<PreferencesReader> preferencesReaderProvider;

  /**
   * CMSSettingsExecutor lives in this same package, so unlike the other dependency types it needs
   * no import.
   */
  private final Provider<CMSSettingsExecutor> settingsExecutorProvider;

  /**
   * The field name drops the usual Provider suffix because the dependency type itself is named
   * IDeviceIdProvider. It still holds a Provider, so deviceIdProvider.get() yields an
   * IDeviceIdProvider, not a device id.
   */
  private final Provider<IDeviceIdProvider> deviceIdProvider;

  private final Provider<DisposableCommandExecutor> disposableCommandExecutorProvider;

  private final Provider<LegacyUserSettingNetworkingModel> legacyUserSettingNetworkingModelProvider;

  /**
   * Parameters are stored in the order they arrive. That order must stay in step with create(),
   * get() and newInstance, which all pass the dependencies by position.
   */
  public GeneralSettingsExecutorModel_Factory(Provider<Context> appContextProvider,
      Provider<UserCacheModel> userCacheModelProvider,
      Provider<NetworkingModel> networkingModelProvider,
      Provider<ThreadsSeparator> threadsSeparatorProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<CMSSettingsExecutor> settingsExecutorProvider,
      Provider<IDeviceIdProvider> deviceIdProvider,
      Provider<DisposableCommandExecutor> disposableCommandExecutorProvider,
      Provider<LegacyUserSettingNetworkingModel> legacyUserSettingNetworkingModelProvider) {
    this.appContextProvider = appContextProvider;
    this.userCacheModelProvider = userCacheModelProvider;
    this.networkingModelProvider = networkingModelProvider;
    this.threadsSeparatorProvider = threadsSeparatorProvider;
    this.preferencesWriterProvider = preferencesWriterProvider;
    this.preferencesReaderProvider = preferencesReaderProvider;
    this.settingsExecutorProvider = settingsExecutorProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.disposableCommandExecutorProvider = disposableCommandExecutorProvider;
    this.legacyUserSettingNetworkingModelProvider = legacyUserSettingNetworkingModelProvider;
  }

  @Override
  public GeneralSettingsExecutorModel get() {
    // Resolves the ten providers left to right in constructor order, with the writer before the
    // reader. A provider that throws stops the later ones from being asked. This positional order
    // must match newInstance's parameter list.
    return newInstance(appContextProvider.get(), userCacheModelProvider.get(), networkingModelProvider.get(), threadsSeparatorProvider.get(), preferencesWriterProvider.get(), preferencesReaderProvider.get(), settingsExecutorProvider.get(), deviceIdProvider.get(), disposableCommandExecutorProvider.get(), legacyUserSettingNetworkingModelProvider.get());
  }

  /**
   * Wraps the ten providers without resolving any, so nothing is constructed until get() is
   * called.
   */
  public static GeneralSettingsExecutorModel_Factory create(
      Provider<Context> appContextProvider, Provider<UserCacheModel> userCacheModelProvider,
      Provider<NetworkingModel> networkingModelProvider,
      Provider<ThreadsSeparator> threadsSeparatorProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<CMSSettingsExecutor> settingsExecutorProvider,
      Provider<IDeviceIdProvider> deviceIdProvider,
      Provider<DisposableCommandExecutor> disposableCommandExecutorProvider,
      Provider<LegacyUserSettingNetworkingModel> legacyUserSettingNetworkingModelProvider) {
    return new GeneralSettingsExecutorModel_Factory(appContextProvider, userCacheModelProvider, networkingModelProvider, threadsSeparatorProvider, preferencesWriterProvider, preferencesReaderProvider, settingsExecutorProvider, deviceIdProvider, disposableCommandExecutorProvider, legacyUserSettingNetworkingModelProvider);
  }

  /**
   * Constructs the model directly from already-resolved dependencies, and get() funnels through
   * here. A change to GeneralSettingsExecutorModel's constructor signature therefore needs
   * matching edits here, in get(), in create() and in this factory's constructor and fields.
   */
  public static GeneralSettingsExecutorModel newInstance(Context appContext,
      UserCacheModel userCacheModel, NetworkingModel networkingModel,
      ThreadsSeparator threadsSeparator, PreferencesWriter preferencesWriter,
      PreferencesReader preferencesReader, CMSSettingsExecutor settingsExecutor,
      IDeviceIdProvider deviceIdProvider,
      DisposableCommandExecutor disposableCommandExecutor,
      LegacyUserSettingNetworkingModel legacyUserSettingNetworkingModel) {
    return new GeneralSettingsExecutorModel(appContext, userCacheModel, networkingModel, threadsSeparator, preferencesWriter, preferencesReader, settingsExecutor, deviceIdProvider, disposableCommandExecutor, legacyUserSettingNetworkingModel);
  }
}
