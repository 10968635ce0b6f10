/*
 * Produces a DatabaseModel by resolving the CachedUrlsDatabase from its Provider and passing it to
 * the module's provideDatabaseModel; the static provideDatabaseModel serves callers that already
 * hold a database.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.data.database.CachedUrlsDatabase;
import com.sybero.add_in.showbytsmobile.models.DatabaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the DatabaseModel that ModelsModule builds around the shared CachedUrlsDatabase.
 */
public final class ModelsModule_ProvideDatabaseModelFactory implements Factory<DatabaseModel> {
  private final ModelsModule module;

  private final Provider<CachedUrlsDatabase> cachedUrlsDatabaseProvider;

  public ModelsModule_ProvideDatabaseModelFactory(ModelsModule module,
      Provider<CachedUrlsDatabase> cachedUrlsDatabaseProvider) {
    this.module = module;
    this.cachedUrlsDatabaseProvider = cachedUrlsDatabaseProvider;
  }

  @Override
  public DatabaseModel get() {
    // The database Provider is consulted on each call; whether that yields the same database each
    // time depends on that Provider, not on this class.
    return provideDatabaseModel(module, cachedUrlsDatabaseProvider.get());
  }

  public static ModelsModule_ProvideDatabaseModelFactory create(ModelsModule module,
      Provider<CachedUrlsDatabase> cachedUrlsDatabaseProvider) {
    return new ModelsModule_ProvideDatabaseModelFactory(module, cachedUrlsDatabaseProvider);
  }

  public static DatabaseModel provideDatabaseModel(ModelsModule instance,
      CachedUrlsDatabase cachedUrlsDatabase) {
    // Null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseModel(
        cachedUrlsDatabase));
  }
}
