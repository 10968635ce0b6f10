/*
 * Builds UserResolverModel instances for Dagger from a UserCacheModel plus a PreferencesReader and
 * a PreferencesWriter. The factory holds three providers, captured by create() or the constructor.
 * get() resolves them in declaration order and forwards them to newInstance, which calls the
 * model's constructor once per request.
 */
package com.sybero.add_in.showbytsmobile.models;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserResolverModel_Factory implements Factory<UserResolverModel> {
  private final Provider<UserCacheModel> userCacheModelProvider;

  private final Provider<PreferencesReader> preferencesReaderProvider;

  private final Provider<PreferencesWriter> preferencesWriterProvider;

  public UserResolverModel_Factory(Provider<UserCacheModel> userCacheModelProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<PreferencesWriter> preferencesWriterProvider) {
    this.userCacheModelProvider = userCacheModelProvider;
    this.preferencesReaderProvider = preferencesReaderProvider;
    this.preferencesWriterProvider = preferencesWriterProvider;
  }

  @Override
  public UserResolverModel get() {
    // Providers are resolved left to right: cache model, then reader, then writer. If one of them
    // throws, the providers after it are not asked.
    return newInstance(userCacheModelProvider.get(), preferencesReaderProvider.get(), preferencesWriterProvider.get());
  }

  public static UserResolverModel_Factory create(
      Provider<UserCacheModel> userCacheModelProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<PreferencesWriter> preferencesWriterProvider) {
    return new UserResolverModel_Factory(userCacheModelProvider, preferencesReaderProvider, preferencesWriterProvider);
  }

  /**
   * Works without any provider when the three dependencies are already at hand; it adds nothing
   * beyond the constructor call, so its parameter order must track that constructor.
   */
  public static UserResolverModel newInstance(UserCacheModel userCacheModel,
      PreferencesReader preferencesReader, PreferencesWriter preferencesWriter) {
    return new UserResolverModel(userCacheModel, preferencesReader, preferencesWriter);
  }
}
