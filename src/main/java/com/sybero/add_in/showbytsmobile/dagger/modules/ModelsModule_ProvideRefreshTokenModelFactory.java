/*
 * Supplies the RefreshTokenModel to Dagger by resolving the application Context and the
 * UserCacheModel through their Providers and passing them to the module's
 * provideRefreshTokenModel. The same UserCacheModel type is also an input of the interceptor and
 * authenticator factories, so whether all of them see one shared cache depends on how the
 * component binds that Provider.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.models.RefreshTokenModel;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the RefreshTokenModel, built by ModelsModule from the Context and the user cache.
 */
public final class ModelsModule_ProvideRefreshTokenModelFactory implements Factory<RefreshTokenModel> {
  private final ModelsModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<UserCacheModel> userCacheModelProvider;

  public ModelsModule_ProvideRefreshTokenModelFactory(ModelsModule module,
      Provider<Context> appContextProvider, Provider<UserCacheModel> userCacheModelProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.userCacheModelProvider = userCacheModelProvider;
  }

  @Override
  public RefreshTokenModel get() {
    // Context first, then the cache model, as Java evaluates arguments left to right; no result is
    // cached here.
    return provideRefreshTokenModel(module, appContextProvider.get(), userCacheModelProvider.get());
  }

  public static ModelsModule_ProvideRefreshTokenModelFactory create(ModelsModule module,
      Provider<Context> appContextProvider, Provider<UserCacheModel> userCacheModelProvider) {
    return new ModelsModule_ProvideRefreshTokenModelFactory(module, appContextProvider,
        userCacheModelProvider);
  }

  public static RefreshTokenModel provideRefreshTokenModel(ModelsModule instance,
      Context appContext, UserCacheModel userCacheModel) {
    // Null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenModel(appContext,
        userCacheModel));
  }
}
