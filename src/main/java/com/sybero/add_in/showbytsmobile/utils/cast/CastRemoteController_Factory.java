package com.sybero.add_in.showbytsmobile.utils.cast;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a CastRemoteController from the application context. Every get() returns a new
 * controller, which CastControllerImpl_Factory receives through its provider.
 */
public final class CastRemoteController_Factory implements Factory<CastRemoteController> {
  private final Provider<Context> appContextProvider;

  public CastRemoteController_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CastRemoteController get() {
    return newInstance(appContextProvider.get());
  }

  public static CastRemoteController_Factory create(Provider<Context> appContextProvider) {
    return new CastRemoteController_Factory(appContextProvider);
  }

  public static CastRemoteController newInstance(Context appContext) {
    return new CastRemoteController(appContext);
  }
}
