/*
 * Supplies NavigationUtils through the Factory interface by calling
 * UtilsModule.provideANavigationUtils() on the module it was built with. get() and the static
 * provideANavigationUtils share one path, so both apply the same null check.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.utils.NavigationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the NavigationUtils from UtilsModule. It has no inputs.
 */
public final class UtilsModule_ProvideANavigationUtilsFactory implements Factory<NavigationUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideANavigationUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public NavigationUtils get() {
    return provideANavigationUtils(module);
  }

  public static UtilsModule_ProvideANavigationUtilsFactory create(UtilsModule module) {
    return new UtilsModule_ProvideANavigationUtilsFactory(module);
  }

  public static NavigationUtils provideANavigationUtils(UtilsModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException; otherwise
    // the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideANavigationUtils());
  }
}
