// Stand-in for androidx.mediarouter:mediarouter (not served by the Maven registries here).
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.mediarouter.media.MediaRouteSelector;

/** A button meant to offer the media routes its selector matches; this build draws nothing. */
public class MediaRouteButton extends View {
    private MediaRouteSelector routeSelector;

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaRouteSelector getRouteSelector() {
        return routeSelector;
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        routeSelector = selector;
    }
}
