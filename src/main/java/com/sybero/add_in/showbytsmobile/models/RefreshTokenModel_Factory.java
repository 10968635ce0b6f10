/*
 * Builds RefreshTokenModel instances for Dagger from an application Context and a UserCacheModel.
 * get() resolves both providers and forwards the results to newInstance, which always constructs a
 * new model.
 */
package com.sybero.add_in.showbytsmobile.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenModel_Factory implements Factory<RefreshTokenModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<UserCacheModel> userCacheModelProvider;

  public RefreshTokenModel_Factory(Provider<Context> appContextProvider,
      Provider<UserCacheModel> userCacheModelProvider) {
    this.appContextProvider = appContextProvider;
    this.userCacheModelProvider = userCacheModelProvider;
  }

  @Override
  public RefreshTokenModel get() {
    // The UserCacheModel provider is resolved at this call, not when the factory is built. Each
    // RefreshTokenModel therefore receives whatever instance that provider returns at that moment.
    return newInstance(appContextProvider.get(), userCacheModelProvider.get());
  }

  public static RefreshTokenModel_Factory create(Provider<Context> appContextProvider,
      Provider<UserCacheModel> userCacheModelProvider) {
    return new RefreshTokenModel_Factory(appContextProvider, userCacheModelProvider);
  }

  public static RefreshTokenModel newInstance(Context appContext, UserCacheModel userCacheModel) {
    return new RefreshTokenModel(appContext, userCacheModel);
  }
}
