/*
 * Supplies SimplifiedWebViewClient by forwarding to UtilsModule.provideASimplifiedWebViewClient().
 * create() builds the factory, get() delegates to the static method, and that method calls the
 * module and rejects a null result.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import com.sybero.add_in.showbytsmobile.utils.webview.SimplifiedWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the SimplifiedWebViewClient from UtilsModule. It has no inputs.
 */
public final class UtilsModule_ProvideASimplifiedWebViewClientFactory implements Factory<SimplifiedWebViewClient> {
  private final UtilsModule module;

  public UtilsModule_ProvideASimplifiedWebViewClientFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public SimplifiedWebViewClient get() {
    // Nothing is cached here, so each call reaches the module again; any reuse of one client
    // across calls is up to UtilsModule itself.
    return provideASimplifiedWebViewClient(module);
  }

  public static UtilsModule_ProvideASimplifiedWebViewClientFactory create(UtilsModule module) {
    return new UtilsModule_ProvideASimplifiedWebViewClientFactory(module);
  }

  public static SimplifiedWebViewClient provideASimplifiedWebViewClient(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideASimplifiedWebViewClient());
  }
}
