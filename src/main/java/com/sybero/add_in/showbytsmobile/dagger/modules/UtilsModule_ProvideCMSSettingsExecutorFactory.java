/*
 * Supplies CMSSettingsExecutor by forwarding to UtilsModule.provideCMSSettingsExecutor(). get()
 * and the static method share one path, so both apply the same null check.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.models.cmssettings.executors.CMSSettingsExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the CMSSettingsExecutor from UtilsModule. It has no inputs.
 */
public final class UtilsModule_ProvideCMSSettingsExecutorFactory implements Factory<CMSSettingsExecutor> {
  private final UtilsModule module;

  public UtilsModule_ProvideCMSSettingsExecutorFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public CMSSettingsExecutor get() {
    return provideCMSSettingsExecutor(module);
  }

  public static UtilsModule_ProvideCMSSettingsExecutorFactory create(UtilsModule module) {
    return new UtilsModule_ProvideCMSSettingsExecutorFactory(module);
  }

  public static CMSSettingsExecutor provideCMSSettingsExecutor(UtilsModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null to whatever injects the executor.
    return Preconditions.checkNotNullFromProvides(instance.provideCMSSettingsExecutor());
  }
}
