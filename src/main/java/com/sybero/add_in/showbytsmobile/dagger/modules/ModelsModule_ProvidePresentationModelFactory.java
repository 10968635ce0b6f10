/*
 * Wraps the module's providePresentationModel as a Dagger Factory; get() and the static
 * providePresentationModel both just call the module, so each get() yields whatever that method
 * returns on that call.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.models.PresentationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the PresentationModel from ModelsModule. It has no inputs.
 */
public final class ModelsModule_ProvidePresentationModelFactory implements Factory<PresentationModel> {
  private final ModelsModule module;

  public ModelsModule_ProvidePresentationModelFactory(ModelsModule module) {
    this.module = module;
  }

  @Override
  public PresentationModel get() {
    return providePresentationModel(module);
  }

  public static ModelsModule_ProvidePresentationModelFactory create(ModelsModule module) {
    return new ModelsModule_ProvidePresentationModelFactory(module);
  }

  public static PresentationModel providePresentationModel(ModelsModule instance) {
    // A null return is turned into a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationModel());
  }
}
