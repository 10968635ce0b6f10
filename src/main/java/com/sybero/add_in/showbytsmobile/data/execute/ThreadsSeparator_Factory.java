/*
 * Dagger factory that builds a ThreadsSeparator from an application Context. Each get() call pulls
 * the Context from its Provider and hands it to newInstance, which constructs a new
 * ThreadsSeparator every time, so nothing is cached here.
 */
package com.sybero.add_in.showbytsmobile.data.execute;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadsSeparator_Factory implements Factory<ThreadsSeparator> {
  private final Provider<Context> appContextProvider;

  public ThreadsSeparator_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ThreadsSeparator get() {
    return newInstance(appContextProvider.get());
  }

  public static ThreadsSeparator_Factory create(Provider<Context> appContextProvider) {
    return new ThreadsSeparator_Factory(appContextProvider);
  }

  public static ThreadsSeparator newInstance(Context appContext) {
    return new ThreadsSeparator(appContext);
  }
}
