/*
 * Builds NetworkingModel instances for Dagger from an application Context and an APIService.
 * create() wraps the two providers once. Each get() then resolves both and passes them through
 * newInstance, which constructs a fresh model.
 */
package com.sybero.add_in.showbytsmobile.models;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.data.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkingModel_Factory implements Factory<NetworkingModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<APIService> apiServiceProvider;

  public NetworkingModel_Factory(Provider<Context> appContextProvider,
      Provider<APIService> apiServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NetworkingModel get() {
    // Argument order matches the model's constructor, Context first and APIService second; the
    // provider for the Context is asked first.
    return newInstance(appContextProvider.get(), apiServiceProvider.get());
  }

  public static NetworkingModel_Factory create(Provider<Context> appContextProvider,
      Provider<APIService> apiServiceProvider) {
    return new NetworkingModel_Factory(appContextProvider, apiServiceProvider);
  }

  public static NetworkingModel newInstance(Context appContext, APIService apiService) {
    return new NetworkingModel(appContext, apiService);
  }
}
