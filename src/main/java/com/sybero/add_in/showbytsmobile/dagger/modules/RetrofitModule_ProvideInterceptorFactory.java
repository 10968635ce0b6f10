/*
 * Supplies the request Interceptor to Dagger by resolving a UserCacheModel and a PreferencesReader
 * from their Providers and passing them to the module's provideInterceptor. It shares both input
 * types with RetrofitModule_ProvideAuthenticatorFactory, and its output is the Interceptor that
 * RetrofitModule_ProvideHttpClientFactory takes.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Factory for the Interceptor that adds the Authorization header, built by RetrofitModule.
 */
public final class RetrofitModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final RetrofitModule module;

  private final Provider<UserCacheModel> userCacheModelProvider;

  private final Provider<PreferencesReader> readerProvider;

  public RetrofitModule_ProvideInterceptorFactory(RetrofitModule module,
      Provider<UserCacheModel> userCacheModelProvider, Provider<PreferencesReader> readerProvider) {
    this.module = module;
    this.userCacheModelProvider = userCacheModelProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public Interceptor get() {
    // Cache model first, reader second, per Java's left-to-right evaluation; the Interceptor is
    // requested from the module anew on every call.
    return provideInterceptor(module, userCacheModelProvider.get(), readerProvider.get());
  }

  public static RetrofitModule_ProvideInterceptorFactory create(RetrofitModule module,
      Provider<UserCacheModel> userCacheModelProvider, Provider<PreferencesReader> readerProvider) {
    return new RetrofitModule_ProvideInterceptorFactory(module, userCacheModelProvider,
        readerProvider);
  }

  public static Interceptor provideInterceptor(RetrofitModule instance,
      UserCacheModel userCacheModel, PreferencesReader reader) {
    // Static path for already resolved inputs; a null Interceptor ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(userCacheModel,
        reader));
  }
}
