// Stand-in for androidx.mediarouter:mediarouter (not served by the Maven registries here).
package androidx.mediarouter.media;

/** Which media routes a caller is interested in; this build finds no routes to match against. */
public final class MediaRouteSelector {
    private MediaRouteSelector() {
    }

    public static final class Builder {
        public Builder addControlCategory(String category) {
            return this;
        }

        public MediaRouteSelector build() {
            return new MediaRouteSelector();
        }
    }
}
