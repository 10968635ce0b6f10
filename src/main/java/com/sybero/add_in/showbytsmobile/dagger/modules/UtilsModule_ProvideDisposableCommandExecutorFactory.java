/*
 * Supplies DisposableCommandExecutor by taking the application Context from its provider and
 * handing it to UtilsModule.provideDisposableCommandExecutor. The static method carries the module
 * call and the null check; get() only adds the provider lookup.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.DisposableCommandExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the DisposableCommandExecutor that UtilsModule builds from the application Context.
 */
public final class UtilsModule_ProvideDisposableCommandExecutorFactory implements Factory<DisposableCommandExecutor> {
  private final UtilsModule module;

  private final Provider<Context> appContextProvider;

  public UtilsModule_ProvideDisposableCommandExecutorFactory(UtilsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DisposableCommandExecutor get() {
    // The Context is fetched on each get() rather than stored, so the factory holds no Context of
    // its own between calls.
    return provideDisposableCommandExecutor(module, appContextProvider.get());
  }

  public static UtilsModule_ProvideDisposableCommandExecutorFactory create(UtilsModule module,
      Provider<Context> appContextProvider) {
    return new UtilsModule_ProvideDisposableCommandExecutorFactory(module, appContextProvider);
  }

  public static DisposableCommandExecutor provideDisposableCommandExecutor(UtilsModule instance,
      Context appContext) {
    // Throws NullPointerException if the module returns null; a non-null executor is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDisposableCommandExecutor(
        appContext));
  }
}
