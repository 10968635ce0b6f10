/*
 * Provides the IDeviceIdProvider through the module's provideAMACAddressProvider, which receives
 * two Providers, one for AndroidSecureIdProvider and one for MACAddressProvider. The choice
 * between them is made inside the module method, not here.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.utils.AndroidSecureIdProvider;
import com.sybero.add_in.showbytsmobile.utils.IDeviceIdProvider;
import com.sybero.add_in.showbytsmobile.utils.MACAddressProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the IDeviceIdProvider. The module method takes the two Providers themselves, so
 * get() passes them on unresolved and only the chosen implementation is built.
 */
public final class UtilsModule_ProvideAMACAddressProviderFactory implements Factory<IDeviceIdProvider> {
  private final UtilsModule module;

  /**
   * Held unresolved; the module decides whether, when and how often to call its get().
   */
  private final Provider<AndroidSecureIdProvider> secureIdImplProvider;

  private final Provider<MACAddressProvider> macAddressImplProvider;

  public UtilsModule_ProvideAMACAddressProviderFactory(UtilsModule module,
      Provider<AndroidSecureIdProvider> secureIdImplProvider,
      Provider<MACAddressProvider> macAddressImplProvider) {
    this.module = module;
    this.secureIdImplProvider = secureIdImplProvider;
    this.macAddressImplProvider = macAddressImplProvider;
  }

  @Override
  public IDeviceIdProvider get() {
    // Unlike the other factories, get() resolves neither Provider, so any cost or failure in
    // building an implementation surfaces from inside the module method.
    return provideAMACAddressProvider(module, secureIdImplProvider, macAddressImplProvider);
  }

  public static UtilsModule_ProvideAMACAddressProviderFactory create(UtilsModule module,
      Provider<AndroidSecureIdProvider> secureIdImplProvider,
      Provider<MACAddressProvider> macAddressImplProvider) {
    return new UtilsModule_ProvideAMACAddressProviderFactory(module, secureIdImplProvider,
        macAddressImplProvider);
  }

  /**
   * The static form also takes Providers rather than instances, so a direct caller must wrap ready
   * objects; a null return becomes a NullPointerException.
   */
  public static IDeviceIdProvider provideAMACAddressProvider(UtilsModule instance,
      Provider<AndroidSecureIdProvider> secureIdImpl, Provider<MACAddressProvider> macAddressImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAMACAddressProvider(secureIdImpl,
        macAddressImpl));
  }
}
