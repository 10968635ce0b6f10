// Stand-in for androidx.mediarouter:mediarouter (not served by the Maven registries here).
package androidx.mediarouter.media;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the selected media route and tells registered callbacks when it changes. This build finds
 * no remote routes; only the default route (the device itself) exists unless a caller makes one.
 */
public final class MediaRouter {
    public static final int CALLBACK_FLAG_REQUEST_DISCOVERY = 1 << 2;

    private static MediaRouter instance;

    private final Map<Callback, MediaRouteSelector> callbacks = new LinkedHashMap<>();
    private final RouteInfo defaultRoute = new RouteInfo("DEFAULT_ROUTE", "This device", null);
    private RouteInfo selectedRoute = defaultRoute;

    private MediaRouter() {
    }

    public static synchronized MediaRouter getInstance(Context context) {
        if (instance == null) {
            instance = new MediaRouter();
        }
        return instance;
    }

    /** Registers callback (once; a second call replaces its selector). Flags are not used. */
    public synchronized void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        callbacks.put(callback, selector);
    }

    public synchronized void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public RouteInfo getDefaultRoute() {
        return defaultRoute;
    }

    /** Selects route; if it differs from the selected one, callbacks hear unselect then select. */
    public void selectRoute(RouteInfo route) {
        RouteInfo previous;
        List<Callback> listeners;
        synchronized (this) {
            if (route == selectedRoute) {
                return;
            }
            previous = selectedRoute;
            selectedRoute = route;
            listeners = new ArrayList<>(callbacks.keySet());
        }
        for (Callback callback : listeners) {
            callback.onRouteUnselected(this, previous);
        }
        for (Callback callback : listeners) {
            callback.onRouteSelected(this, route);
        }
    }

    /** Hears route changes; override what is needed. */
    public abstract static class Callback {
        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }
    }

    /** One media route: an id, a name and extras (which may carry a cast device). */
    public static final class RouteInfo {
        private final String id;
        private final String name;
        private final Bundle extras;

        public RouteInfo(String id, String name, Bundle extras) {
            this.id = id;
            this.name = name;
            this.extras = extras;
        }

        /** The route's extras, or null. */
        public Bundle getExtras() {
            return extras;
        }

        @Override
        public String toString() {
            return "RouteInfo{id=" + id + ", name=" + name + "}";
        }
    }
}
