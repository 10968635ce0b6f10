/*
 * Routes lifecycle events from a LifecycleOwner to a GeneralSettingsExecutorModel. On ON_STOP it
 * calls the model's stopGettingSettings method, and an optional MethodCallsLogger may veto a
 * repeat call.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.executors;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GeneralSettingsExecutorModel_LifecycleAdapter implements GeneratedAdapter {
  final GeneralSettingsExecutorModel mReceiver;

  GeneralSettingsExecutorModel_LifecycleAdapter(GeneralSettingsExecutorModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Dispatches flagged onAny are ignored, because no method here listens to every event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("stopGettingSettings$app_leanbackRelease", 1)) {
        mReceiver.stopGettingSettings$app_leanbackRelease();
      }
    }
  }
}
