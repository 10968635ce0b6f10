package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.data.database.CachedUrlsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the Room CachedUrlsDatabase. Each get() asks the module for a new database, so a
 * single instance depends on the DoubleCheck wrapper in the component.
 */
public final class ApplicationModule_ProvidesLocalDatabaseFactory implements Factory<CachedUrlsDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidesLocalDatabaseFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CachedUrlsDatabase get() {
    return providesLocalDatabase(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvidesLocalDatabaseFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidesLocalDatabaseFactory(module, appContextProvider);
  }

  public static CachedUrlsDatabase providesLocalDatabase(ApplicationModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalDatabase(appContext));
  }
}
