/*
 * Gathers the four inputs the module's provideAuthenticator needs, the UserCacheModel, a
 * PreferencesWriter, a PreferencesReader and the RefreshTokenModel, each from its own Provider,
 * and passes them in that order. The resulting Authenticator is the type
 * RetrofitModule_ProvideHttpClientFactory takes in to build the OkHttpClient.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;
import com.sybero.add_in.showbytsmobile.models.RefreshTokenModel;
import com.sybero.add_in.showbytsmobile.models.UserCacheModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

/**
 * Factory for the Authenticator that refreshes the access token after a 401, built by
 * RetrofitModule.
 */
public final class RetrofitModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final RetrofitModule module;

  private final Provider<UserCacheModel> userCacheModelProvider;

  private final Provider<PreferencesWriter> preferencesWriterProvider;

  private final Provider<PreferencesReader> preferencesReaderProvider;

  private final Provider<RefreshTokenModel> refreshTokenModelProvider;

  /**
   * Parameter order here and in create() matches provideAuthenticator's; the four Providers have
   * distinct types, so a mix-up fails to compile.
   */
  public RetrofitModule_ProvideAuthenticatorFactory(RetrofitModule module,
      Provider<UserCacheModel> userCacheModelProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<RefreshTokenModel> refreshTokenModelProvider) {
    this.module = module;
    this.userCacheModelProvider = userCacheModelProvider;
    this.preferencesWriterProvider = preferencesWriterProvider;
    this.preferencesReaderProvider = preferencesReaderProvider;
    this.refreshTokenModelProvider = refreshTokenModelProvider;
  }

  @Override
  public Authenticator get() {
    // Providers are resolved left to right, cache model, writer, reader, then refresh-token model,
    // so any construction they trigger happens in that order, and it happens on every call since
    // nothing is cached here.
    return provideAuthenticator(module, userCacheModelProvider.get(),
        preferencesWriterProvider.get(), preferencesReaderProvider.get(),
        refreshTokenModelProvider.get());
  }

  public static RetrofitModule_ProvideAuthenticatorFactory create(RetrofitModule module,
      Provider<UserCacheModel> userCacheModelProvider,
      Provider<PreferencesWriter> preferencesWriterProvider,
      Provider<PreferencesReader> preferencesReaderProvider,
      Provider<RefreshTokenModel> refreshTokenModelProvider) {
    return new RetrofitModule_ProvideAuthenticatorFactory(module, userCacheModelProvider,
        preferencesWriterProvider, preferencesReaderProvider, refreshTokenModelProvider);
  }

  public static Authenticator provideAuthenticator(RetrofitModule instance,
      UserCacheModel userCacheModel, PreferencesWriter preferencesWriter,
      PreferencesReader preferencesReader, RefreshTokenModel refreshTokenModel) {
    // Passes the arguments through unchanged and throws a NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(userCacheModel,
        preferencesWriter, preferencesReader, refreshTokenModel));
  }
}
