/*
 * Builds LegacyUserSettingNetworkingModel instances for Dagger from an application Context.
 * create() or the constructor wraps the Context provider. get() resolves that provider on every
 * call and hands the Context to newInstance, which constructs a new model with new each time.
 */
package com.sybero.add_in.showbytsmobile.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyUserSettingNetworkingModel_Factory implements Factory<LegacyUserSettingNetworkingModel> {
  private final Provider<Context> appContextProvider;

  public LegacyUserSettingNetworkingModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LegacyUserSettingNetworkingModel get() {
    return newInstance(appContextProvider.get());
  }

  public static LegacyUserSettingNetworkingModel_Factory create(
      Provider<Context> appContextProvider) {
    return new LegacyUserSettingNetworkingModel_Factory(appContextProvider);
  }

  public static LegacyUserSettingNetworkingModel newInstance(Context appContext) {
    return new LegacyUserSettingNetworkingModel(appContext);
  }
}
