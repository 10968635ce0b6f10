// Stand-in for Google Play services cast (com.google.android.gms:play-services-cast; not served by the Maven registries here).
package com.google.android.gms.cast;

import android.os.Bundle;

/** A cast receiver device, as carried in a media route's extras under EXTRA_KEY. */
public final class CastDevice {
    public static final String EXTRA_KEY = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";

    private CastDevice() {
    }

    /** The device stored in extras under EXTRA_KEY, or null when extras hold none. */
    public static CastDevice getFromBundle(Bundle extras) {
        Object device = extras == null ? null : extras.get(EXTRA_KEY);
        return device instanceof CastDevice ? (CastDevice) device : null;
    }
}
