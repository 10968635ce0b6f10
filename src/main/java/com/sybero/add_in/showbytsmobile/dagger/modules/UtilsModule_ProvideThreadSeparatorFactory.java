/*
 * Supplies ThreadsSeparator by taking the application Context from its provider and passing it to
 * UtilsModule.provideThreadSeparator. create() builds the factory, get() fetches the Context and
 * delegates to the static method, and that method calls the module and rejects a null result.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the ThreadsSeparator that UtilsModule builds from the application Context.
 */
public final class UtilsModule_ProvideThreadSeparatorFactory implements Factory<ThreadsSeparator> {
  private final UtilsModule module;

  private final Provider<Context> appContextProvider;

  public UtilsModule_ProvideThreadSeparatorFactory(UtilsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ThreadsSeparator get() {
    // Each get() makes one Context lookup and one module call. The factory caches nothing, so
    // every get() reaches the module again.
    return provideThreadSeparator(module, appContextProvider.get());
  }

  public static UtilsModule_ProvideThreadSeparatorFactory create(UtilsModule module,
      Provider<Context> appContextProvider) {
    return new UtilsModule_ProvideThreadSeparatorFactory(module, appContextProvider);
  }

  public static ThreadsSeparator provideThreadSeparator(UtilsModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideThreadSeparator(appContext));
  }
}
