/*
 * Builds the OkHttpClient for Dagger from an Authenticator and an Interceptor, resolving each
 * through its Provider in get() and handing both to the module's provideHttpClient. These are the
 * types produced by RetrofitModule_ProvideAuthenticatorFactory and
 * RetrofitModule_ProvideInterceptorFactory, and the client is in turn the input of
 * RetrofitModule_ProvideRetrofitFactory.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Factory for the OkHttpClient, built by RetrofitModule from the authenticator and the network
 * interceptor.
 */
public final class RetrofitModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Interceptor> interceptorProvider;

  public RetrofitModule_ProvideHttpClientFactory(RetrofitModule module,
      Provider<Authenticator> authenticatorProvider, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The authenticator is resolved before the interceptor; because this class keeps nothing, each
    // call goes through both Providers again unless they cache.
    return provideHttpClient(module, authenticatorProvider.get(), interceptorProvider.get());
  }

  public static RetrofitModule_ProvideHttpClientFactory create(RetrofitModule module,
      Provider<Authenticator> authenticatorProvider, Provider<Interceptor> interceptorProvider) {
    return new RetrofitModule_ProvideHttpClientFactory(module, authenticatorProvider,
        interceptorProvider);
  }

  public static OkHttpClient provideHttpClient(RetrofitModule instance, Authenticator authenticator,
      Interceptor interceptor) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(authenticator,
        interceptor));
  }
}
