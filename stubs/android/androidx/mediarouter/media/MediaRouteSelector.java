// Stand-in for androidx.mediarouter:mediarouter (not served by the Maven registries here).
package androidx.mediarouter.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Which media routes a caller is interested in: those with any of its control categories. */
public final class MediaRouteSelector {
    private final List<String> controlCategories;

    private MediaRouteSelector(List<String> controlCategories) {
        this.controlCategories = Collections.unmodifiableList(new ArrayList<>(controlCategories));
    }

    @Override
    public String toString() {
        return "MediaRouteSelector{controlCategories=" + controlCategories + "}";
    }

    public static final class Builder {
        private final List<String> controlCategories = new ArrayList<>();

        public Builder addControlCategory(String category) {
            if (category == null) {
                throw new IllegalArgumentException("category must not be null");
            }
            if (!controlCategories.contains(category)) {
                controlCategories.add(category);
            }
            return this;
        }

        public MediaRouteSelector build() {
            return new MediaRouteSelector(controlCategories);
        }
    }
}
