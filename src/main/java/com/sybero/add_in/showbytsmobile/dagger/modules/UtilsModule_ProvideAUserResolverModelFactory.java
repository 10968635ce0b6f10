/*
 * Builds a UserResolverModel from three dependencies. get() pulls the user cache, the preferences
 * reader and the preferences writer from their providers, then passes them with the module to the
 * static provideAUserResolverModel. That method calls UtilsModule and rejects a null result. The
 * constructor only stores the providers, so nothing is resolved until get() runs.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;
import com.sybero.add_in.showbytsmobile.models.UserResolverModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the UserResolverModel, built by UtilsModule from the user cache and the preferences
 * reader and writer.
 */
public final class UtilsModule_ProvideAUserResolverModelFactory implements Factory<UserResolverModel> {
  private final UtilsModule module;

  private final Provider<UserCacheModel> userCacheModelProvider;

  private final Provider<PreferencesReader> preferencesReaderProvider;

  private final Provider<PreferencesWriter> preferencesWriterProvider;

  public UtilsModule_ProvideAUserResolverModelFactory(UtilsModule module,
      Provider<UserCacheModel> userCacheModelProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<PreferencesWriter> preferencesWriterProvider) {
    this.module = module;
    this.userCacheModelProvider = userCacheModelProvider;
    this.preferencesReaderProvider = preferencesReaderProvider;
    this.preferencesWriterProvider = preferencesWriterProvider;
  }

  @Override
  public UserResolverModel get() {
    // Arguments are evaluated left to right, so the providers are asked in the order cache,
    // reader, writer. If one throws, the later providers and the module method are not called.
    return provideAUserResolverModel(module, userCacheModelProvider.get(),
        preferencesReaderProvider.get(), preferencesWriterProvider.get());
  }

  public static UtilsModule_ProvideAUserResolverModelFactory create(UtilsModule module,
      Provider<UserCacheModel> userCacheModelProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<PreferencesWriter> preferencesWriterProvider) {
    return new UtilsModule_ProvideAUserResolverModelFactory(module, userCacheModelProvider,
        preferencesReaderProvider, preferencesWriterProvider);
  }

  /**
   * A caller that already holds the three objects can use this method to get the same null-checked
   * result as get().
   */
  public static UserResolverModel provideAUserResolverModel(UtilsModule instance,
      UserCacheModel userCacheModel, PreferencesReader preferencesReader,
      PreferencesWriter preferencesWriter) {
    return Preconditions.checkNotNullFromProvides(instance.provideAUserResolverModel(userCacheModel,
        preferencesReader, preferencesWriter));
  }
}
