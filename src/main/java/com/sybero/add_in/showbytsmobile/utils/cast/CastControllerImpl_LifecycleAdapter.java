/*
 * Forwards Android lifecycle events to a CastControllerImpl. ON_START adds the media router
 * callback, ON_STOP removes it, and ON_DESTROY releases the service instance. Each call first asks
 * the optional MethodCallsLogger for approval.
 */
package com.sybero.add_in.showbytsmobile.utils.cast;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CastControllerImpl_LifecycleAdapter implements GeneratedAdapter {
    /**
     * This is the controller that receives the calls. It is fixed at construction and never
     * replaced.
     */
    final CastControllerImpl mReceiver;

    CastControllerImpl_LifecycleAdapter(CastControllerImpl receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                                        boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No method is bound to ON_ANY, so those dispatches end here. Events with no handler, such
        // as ON_RESUME, fall through every check and do nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, it decides whether the call goes ahead. When it is absent,
            // every matching event runs its method.
            if (!hasLogger || logger.approveCall("addMediaRouterCallback", 1)) {
                mReceiver.addMediaRouterCallback();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("removeMediaRouterCallback", 1)) {
                mReceiver.removeMediaRouterCallback();
            }
            return;
        }
        // This event is the final release step, after the callback was removed on ON_STOP.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("releaseServiceInstance", 1)) {
                mReceiver.releaseServiceInstance();
            }
            return;
        }
    }
}
