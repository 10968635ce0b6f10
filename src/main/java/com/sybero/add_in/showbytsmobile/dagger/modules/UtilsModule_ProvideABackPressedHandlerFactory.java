/*
 * Exposes the module's provideABackPressedHandler as a Dagger Factory with no inputs; get() and
 * the static method both call straight into the module, and create() simply builds the factory
 * around it.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.utils.BackPressButtonHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the BackPressButtonHandler from UtilsModule. It has no inputs.
 */
public final class UtilsModule_ProvideABackPressedHandlerFactory implements Factory<BackPressButtonHandler> {
  private final UtilsModule module;

  public UtilsModule_ProvideABackPressedHandlerFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public BackPressButtonHandler get() {
    return provideABackPressedHandler(module);
  }

  public static UtilsModule_ProvideABackPressedHandlerFactory create(UtilsModule module) {
    return new UtilsModule_ProvideABackPressedHandlerFactory(module);
  }

  public static BackPressButtonHandler provideABackPressedHandler(UtilsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideABackPressedHandler());
  }
}
