/*
 * Creates the NetworkingModel for Dagger from two inputs, the application Context and the
 * APIService, each resolved through its own Provider when get() runs and passed in that order to
 * the module's provideNetworkingModel. The static create() and provideNetworkingModel() mirror the
 * constructor and get() for callers that already hold the pieces.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.data.api.APIService;
import com.sybero.add_in.showbytsmobile.models.NetworkingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the NetworkingModel, built by ModelsModule from the Context and the APIService.
 */
public final class ModelsModule_ProvideNetworkingModelFactory implements Factory<NetworkingModel> {
  private final ModelsModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIService> apiServiceProvider;

  public ModelsModule_ProvideNetworkingModelFactory(ModelsModule module,
      Provider<Context> appContextProvider, Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NetworkingModel get() {
    // Context is resolved before the APIService, following Java's left-to-right argument order;
    // neither result is kept.
    return provideNetworkingModel(module, appContextProvider.get(), apiServiceProvider.get());
  }

  public static ModelsModule_ProvideNetworkingModelFactory create(ModelsModule module,
      Provider<Context> appContextProvider, Provider<APIService> apiServiceProvider) {
    return new ModelsModule_ProvideNetworkingModelFactory(module, appContextProvider,
        apiServiceProvider);
  }

  public static NetworkingModel provideNetworkingModel(ModelsModule instance, Context appContext,
      APIService apiService) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkingModel(appContext,
        apiService));
  }
}
