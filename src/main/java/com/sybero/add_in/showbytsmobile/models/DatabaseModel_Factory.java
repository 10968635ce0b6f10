/*
 * Builds DatabaseModel instances for Dagger: get() asks the stored provider for a
 * CachedUrlsDatabase on each call and passes it to newInstance. The static create() and
 * newInstance() let callers build the factory or the model directly.
 */
package com.sybero.add_in.showbytsmobile.models;

import com.sybero.add_in.showbytsmobile.data.database.CachedUrlsDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModel_Factory implements Factory<DatabaseModel> {
  private final Provider<CachedUrlsDatabase> urlsDatabaseProvider;

  public DatabaseModel_Factory(Provider<CachedUrlsDatabase> urlsDatabaseProvider) {
    this.urlsDatabaseProvider = urlsDatabaseProvider;
  }

  @Override
  public DatabaseModel get() {
    return newInstance(urlsDatabaseProvider.get());
  }

  public static DatabaseModel_Factory create(
      Provider<CachedUrlsDatabase> urlsDatabaseProvider) {
    return new DatabaseModel_Factory(urlsDatabaseProvider);
  }

  public static DatabaseModel newInstance(CachedUrlsDatabase urlsDatabase) {
    return new DatabaseModel(urlsDatabase);
  }
}
