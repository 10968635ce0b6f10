/*
 * Turns Retrofit into the APIService for Dagger: get() resolves the Retrofit instance from its
 * Provider and hands it to the module's provideAnApiService, and the static method does the same
 * for a Retrofit the caller already has.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.data.api.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the APIService that RetrofitModule creates from Retrofit.
 */
public final class RetrofitModule_ProvideAnApiServiceFactory implements Factory<APIService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAnApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    // Each call resolves Retrofit again and asks the module again for the service.
    return provideAnApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAnApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAnApiServiceFactory(module, retrofitProvider);
  }

  public static APIService provideAnApiService(RetrofitModule instance, Retrofit retrofit) {
    // A null service is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnApiService(retrofit));
  }
}
