/*
 * Supplies DeviceInfoProvider instances to Dagger. On each get() call it reads an application
 * Context from its single provider and passes it to the constructor through newInstance.
 */
package com.sybero.add_in.showbytsmobile.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoProvider_Factory implements Factory<DeviceInfoProvider> {
  private final Provider<Context> appContextProvider;

  public DeviceInfoProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // The Context is fetched on every call rather than once, so any sharing comes from the
    // provider itself.
    return newInstance(appContextProvider.get());
  }

  public static DeviceInfoProvider_Factory create(Provider<Context> appContextProvider) {
    return new DeviceInfoProvider_Factory(appContextProvider);
  }

  public static DeviceInfoProvider newInstance(Context appContext) {
    return new DeviceInfoProvider(appContext);
  }
}
