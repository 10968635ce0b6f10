/*
 * Exposes the module's provideLegacyUserSettingsNetworkingModel as a Dagger Factory whose only
 * input is the application Context, resolved through its Provider at each get() and handed
 * straight to the module.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.models.LegacyUserSettingNetworkingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the LegacyUserSettingNetworkingModel that ModelsModule builds from the Context.
 */
public final class ModelsModule_ProvideLegacyUserSettingsNetworkingModelFactory implements Factory<LegacyUserSettingNetworkingModel> {
  private final ModelsModule module;

  private final Provider<Context> appContextProvider;

  public ModelsModule_ProvideLegacyUserSettingsNetworkingModelFactory(ModelsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LegacyUserSettingNetworkingModel get() {
    // Nothing is stored between calls, so two get() calls run the module method twice.
    return provideLegacyUserSettingsNetworkingModel(module, appContextProvider.get());
  }

  public static ModelsModule_ProvideLegacyUserSettingsNetworkingModelFactory create(
      ModelsModule module, Provider<Context> appContextProvider) {
    return new ModelsModule_ProvideLegacyUserSettingsNetworkingModelFactory(module,
        appContextProvider);
  }

  /**
   * Static form taking a resolved Context; checkNotNullFromProvides throws a NullPointerException
   * if the module returns null instead of a model.
   */
  public static LegacyUserSettingNetworkingModel provideLegacyUserSettingsNetworkingModel(
      ModelsModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyUserSettingsNetworkingModel(
        appContext));
  }
}
