/*
 * Builds DisposableCommandExecutor instances for Dagger from an application Context. get()
 * resolves the Context provider and passes the result to newInstance, which constructs a new
 * executor on every call. create() is the static way to wrap that provider.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.executors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisposableCommandExecutor_Factory implements Factory<DisposableCommandExecutor> {
  private final Provider<Context> appContextProvider;

  public DisposableCommandExecutor_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DisposableCommandExecutor get() {
    return newInstance(appContextProvider.get());
  }

  public static DisposableCommandExecutor_Factory create(Provider<Context> appContextProvider) {
    return new DisposableCommandExecutor_Factory(appContextProvider);
  }

  public static DisposableCommandExecutor newInstance(Context appContext) {
    return new DisposableCommandExecutor(appContext);
  }
}
