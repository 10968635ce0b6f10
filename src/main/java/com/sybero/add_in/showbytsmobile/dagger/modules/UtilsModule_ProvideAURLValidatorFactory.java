/*
 * Supplies URLValidator by taking the application Context from its provider and passing it to
 * UtilsModule.provideAURLValidator. The static method holds the module call and the null check, so
 * a caller that already has a Context can skip the provider.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.utils.validation.URLValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the URLValidator that UtilsModule builds from the application Context.
 */
public final class UtilsModule_ProvideAURLValidatorFactory implements Factory<URLValidator> {
  private final UtilsModule module;

  private final Provider<Context> appContextProvider;

  public UtilsModule_ProvideAURLValidatorFactory(UtilsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public URLValidator get() {
    // The Context provider is asked once per get() and never at construction, so building the
    // factory resolves nothing.
    return provideAURLValidator(module, appContextProvider.get());
  }

  public static UtilsModule_ProvideAURLValidatorFactory create(UtilsModule module,
      Provider<Context> appContextProvider) {
    return new UtilsModule_ProvideAURLValidatorFactory(module, appContextProvider);
  }

  public static URLValidator provideAURLValidator(UtilsModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAURLValidator(appContext));
  }
}
