/*
 * Builds UserCacheModel instances for Dagger from a PreferencesReader and a PreferencesWriter.
 * get() resolves the reader before the writer and passes both to newInstance, which constructs a
 * fresh model each time. create() is the static entry that wraps the two providers.
 */
package com.sybero.add_in.showbytsmobile.models;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheModel_Factory implements Factory<UserCacheModel> {
  private final Provider<PreferencesReader> readerProvider;

  private final Provider<PreferencesWriter> writerProvider;

  public UserCacheModel_Factory(Provider<PreferencesReader> readerProvider,
      Provider<PreferencesWriter> writerProvider) {
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public UserCacheModel get() {
    // Both providers are resolved lazily here, so a failure in either one surfaces when a model is
    // requested, not when the factory is created.
    return newInstance(readerProvider.get(), writerProvider.get());
  }

  public static UserCacheModel_Factory create(Provider<PreferencesReader> readerProvider,
      Provider<PreferencesWriter> writerProvider) {
    return new UserCacheModel_Factory(readerProvider, writerProvider);
  }

  public static UserCacheModel newInstance(PreferencesReader reader, PreferencesWriter writer) {
    return new UserCacheModel(reader, writer);
  }
}
