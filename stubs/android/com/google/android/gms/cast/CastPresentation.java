// Stand-in for Google Play services cast (com.google.android.gms:play-services-cast; not served by the Maven registries here).
package com.google.android.gms.cast;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

/** A Presentation shown on a cast device's display. */
public class CastPresentation extends Presentation {
    public CastPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }
}
