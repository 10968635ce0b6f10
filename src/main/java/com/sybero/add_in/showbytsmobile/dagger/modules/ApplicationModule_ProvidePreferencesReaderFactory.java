/*
 * Adapts the module's providePreferencesReader method to Dagger's Factory interface: get() takes
 * the current application Context from its Provider and passes it to the module, and the static
 * helpers let callers build the factory or invoke the method directly.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the PreferencesReader built by ApplicationModule from the application Context.
 */
public final class ApplicationModule_ProvidePreferencesReaderFactory implements Factory<PreferencesReader> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidePreferencesReaderFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferencesReader get() {
    // No caching here: each call asks the Context Provider again and gets a fresh result from the
    // module method.
    return providePreferencesReader(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesReaderFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidePreferencesReaderFactory(module, appContextProvider);
  }

  public static PreferencesReader providePreferencesReader(ApplicationModule instance,
      Context appContext) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesReader(appContext));
  }
}
