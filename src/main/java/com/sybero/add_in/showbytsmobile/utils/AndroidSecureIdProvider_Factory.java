/*
 * Supplies AndroidSecureIdProvider instances to Dagger from three providers: an application
 * Context, a PreferencesReader and a PreferencesWriter. Each get() pulls one value from every
 * provider and passes all three to newInstance, which calls the constructor directly. The static
 * create builds the factory from those providers, and newInstance lets a caller skip the providers
 * when it already holds the objects.
 */
package com.sybero.add_in.showbytsmobile.utils;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidSecureIdProvider_Factory implements Factory<AndroidSecureIdProvider> {
  private final Provider<Context> appContextProvider;

  private final Provider<PreferencesReader> readerProvider;

  private final Provider<PreferencesWriter> writerProvider;

  public AndroidSecureIdProvider_Factory(Provider<Context> appContextProvider,
      Provider<PreferencesReader> readerProvider, Provider<PreferencesWriter> writerProvider) {
    this.appContextProvider = appContextProvider;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public AndroidSecureIdProvider get() {
    // The providers are read in the order context, reader, writer, matching the parameter order of
    // newInstance and the constructor, and this happens on every call, so nothing is cached here.
    return newInstance(appContextProvider.get(), readerProvider.get(), writerProvider.get());
  }

  public static AndroidSecureIdProvider_Factory create(Provider<Context> appContextProvider,
      Provider<PreferencesReader> readerProvider, Provider<PreferencesWriter> writerProvider) {
    return new AndroidSecureIdProvider_Factory(appContextProvider, readerProvider, writerProvider);
  }

  public static AndroidSecureIdProvider newInstance(Context appContext, PreferencesReader reader,
      PreferencesWriter writer) {
    return new AndroidSecureIdProvider(appContext, reader, writer);
  }
}
