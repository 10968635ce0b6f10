/*
 * Builds the Retrofit instance for Dagger from the OkHttpClient, resolved through its Provider at
 * each get() and passed to the module's provideRetrofit; the result is the input that
 * RetrofitModule_ProvideAnApiServiceFactory turns into the APIService.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit instance that RetrofitModule builds on top of the OkHttpClient.
 */
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached, so the client Provider and the module method both run on every call.
    return provideRetrofit(module, httpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, httpClientProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient httpClient) {
    // A null Retrofit is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient));
  }
}
