/*
 * Wraps the module's providePreferencesWriter method as a Dagger Factory, resolving the
 * application Context from its Provider on each get() and forwarding it; create() builds the
 * factory and providePreferencesWriter() calls the module with an already resolved Context.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the PreferencesWriter built by ApplicationModule from the application Context.
 */
public final class ApplicationModule_ProvidePreferencesWriterFactory implements Factory<PreferencesWriter> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidePreferencesWriterFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferencesWriter get() {
    // Every get() calls the module method once; sharing a single writer is up to whatever wraps
    // this factory.
    return providePreferencesWriter(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesWriterFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidePreferencesWriterFactory(module, appContextProvider);
  }

  public static PreferencesWriter providePreferencesWriter(ApplicationModule instance,
      Context appContext) {
    // Rejects a null writer with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesWriter(appContext));
  }
}
