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
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    /** The component used when none is given; null unless setDefaultComponent was called. */
    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        defaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    /**
     * Inflates layoutId and binds its root. Returns null when layoutId is not a data-binding
     * layout. When attaching to parent, the layout must add exactly one view (no merge root).
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean attaching = parent != null && attachToParent;
        int childrenBefore = attaching ? parent.getChildCount() : 0;
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attaching) {
            // inflate() returned the parent; the layout's root is the child it just added.
            int added = parent.getChildCount() - childrenBefore;
            if (added != 1) {
                throw new IllegalStateException("Layout 0x" + Integer.toHexString(layoutId)
                        + " added " + added + " views to its parent; only one root is supported");
            }
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, root, layoutId);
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

    /** The binding whose root is view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
