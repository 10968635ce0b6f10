/*
 * Supplies CastControllerImpl instances to Dagger. Each get() combines an application Context with
 * a CastRemoteController, both read from stored providers, and passes them to newInstance. The
 * static create wires the factory, and newInstance builds a controller from dependencies already
 * in hand.
 */
package com.sybero.add_in.showbytsmobile.utils.cast;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastControllerImpl_Factory implements Factory<CastControllerImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<CastRemoteController> castRemoteControllerProvider;

  public CastControllerImpl_Factory(Provider<Context> appContextProvider,
      Provider<CastRemoteController> castRemoteControllerProvider) {
    this.appContextProvider = appContextProvider;
    this.castRemoteControllerProvider = castRemoteControllerProvider;
  }

  @Override
  public CastControllerImpl get() {
    // Getting the CastRemoteController from its provider may in turn build one through its own
    // factory, so one call here can build a chain of objects.
    return newInstance(appContextProvider.get(), castRemoteControllerProvider.get());
  }

  public static CastControllerImpl_Factory create(Provider<Context> appContextProvider,
      Provider<CastRemoteController> castRemoteControllerProvider) {
    return new CastControllerImpl_Factory(appContextProvider, castRemoteControllerProvider);
  }

  public static CastControllerImpl newInstance(Context appContext,
      CastRemoteController castRemoteController) {
    return new CastControllerImpl(appContext, castRemoteController);
  }
}
