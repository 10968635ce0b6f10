/*
 * Builds the UserCacheModel for Dagger by resolving a PreferencesReader and a PreferencesWriter
 * from their Providers and passing both to the module's provideCacheModel. The factory holds only
 * the module and the two Providers; it stores no model, so sharing is decided by whatever wraps
 * it.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the UserCacheModel, built by ModelsModule from a preferences reader and writer.
 */
public final class ModelsModule_ProvideCacheModelFactory implements Factory<UserCacheModel> {
  private final ModelsModule module;

  /**
   * Resolved before writerProvider in get(), since Java evaluates arguments from left to right.
   */
  private final Provider<PreferencesReader> readerProvider;

  private final Provider<PreferencesWriter> writerProvider;

  public ModelsModule_ProvideCacheModelFactory(ModelsModule module,
      Provider<PreferencesReader> readerProvider, Provider<PreferencesWriter> writerProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public UserCacheModel get() {
    return provideCacheModel(module, readerProvider.get(), writerProvider.get());
  }

  public static ModelsModule_ProvideCacheModelFactory create(ModelsModule module,
      Provider<PreferencesReader> readerProvider, Provider<PreferencesWriter> writerProvider) {
    return new ModelsModule_ProvideCacheModelFactory(module, readerProvider, writerProvider);
  }

  /**
   * Static entry for callers that already hold a reader and writer; a null result is turned into a
   * NullPointerException.
   */
  public static UserCacheModel provideCacheModel(ModelsModule instance, PreferencesReader reader,
      PreferencesWriter writer) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheModel(reader, writer));
  }
}
