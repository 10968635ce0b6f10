// Stand-in for Google Play services cast (com.google.android.gms:play-services-cast; not served by the Maven registries here).
package com.google.android.gms.cast;

/** Media route control categories for cast receivers. */
public final class CastMediaControlIntent {
    private CastMediaControlIntent() {
    }

    /** The control category of routes that can run the receiver application applicationId. */
    public static String categoryForCast(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }
}
