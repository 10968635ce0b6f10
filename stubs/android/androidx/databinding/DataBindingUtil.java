// Stand-in for androidx.databinding:databinding-runtime (not served by the Maven registries here).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates data-binding layouts and builds their bindings through the app's generated mapper
 * (DataBinderMapperImpl).
 */
public final class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** The component used when none is given: none, as this app sets none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    /**
     * Inflates layoutId and binds its root. Returns null when layoutId is not a data-binding
     * layout. The app never attaches to the parent here.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return bind(component, inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    /**
     * Returns the binding already made for root, or else builds the one for layoutId (null when
     * layoutId has no binding).
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
            int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) MAPPER.getDataBinder(component, root, layoutId);
    }
}
