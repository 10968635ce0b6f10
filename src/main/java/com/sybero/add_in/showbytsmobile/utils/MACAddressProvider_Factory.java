/*
 * Supplies MACAddressProvider instances to Dagger from a PreferencesReader provider and a
 * PreferencesWriter provider. Each get() reads both and hands them to newInstance, which calls the
 * constructor in reader, writer order. The static create builds the factory from providers, and
 * newInstance builds the object from ready dependencies.
 */
package com.sybero.add_in.showbytsmobile.utils;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MACAddressProvider_Factory implements Factory<MACAddressProvider> {
  private final Provider<PreferencesReader> readerProvider;

  private final Provider<PreferencesWriter> writerProvider;

  public MACAddressProvider_Factory(Provider<PreferencesReader> readerProvider,
      Provider<PreferencesWriter> writerProvider) {
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public MACAddressProvider get() {
    // Reader and writer are obtained fresh from their providers on every call, and in constructor
    // order.
    return newInstance(readerProvider.get(), writerProvider.get());
  }

  public static MACAddressProvider_Factory create(Provider<PreferencesReader> readerProvider,
      Provider<PreferencesWriter> writerProvider) {
    return new MACAddressProvider_Factory(readerProvider, writerProvider);
  }

  public static MACAddressProvider newInstance(PreferencesReader reader, PreferencesWriter writer) {
    return new MACAddressProvider(reader, writer);
  }
}
