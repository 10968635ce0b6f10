/*
 * Turns the module's provideDeviceInfoProvider method into a Dagger Factory: get() resolves the
 * application Context through its Provider and hands it to the module method, whose result must
 * not be null.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import android.content.Context;

import com.sybero.add_in.showbytsmobile.utils.IDeviceInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the IDeviceInfoProvider that ApplicationModule builds from the application Context.
 */
public final class ApplicationModule_ProvideDeviceInfoProviderFactory implements Factory<IDeviceInfoProvider> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideDeviceInfoProviderFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IDeviceInfoProvider get() {
    // The Context is resolved again on every call, and the module method runs again too, since
    // this class keeps no result.
    return provideDeviceInfoProvider(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideDeviceInfoProviderFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideDeviceInfoProviderFactory(module, appContextProvider);
  }

  public static IDeviceInfoProvider provideDeviceInfoProvider(ApplicationModule instance,
      Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoProvider(appContext));
  }
}
