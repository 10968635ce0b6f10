// Stand-in for androidx.databinding:databinding-runtime (not served by the Maven registries here).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Base of the generated bindings. Rebinding is synchronous: requestRebind() runs the pending
 * bindings at once on the calling thread. Observed model fields (localFieldCount above 0) and
 * included layouts are not supported; no binding of this app uses them.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Key of the view tag that links a root view to its binding. View.setTag(int, Object) wants a
     * key whose top byte is at least 2; aapt gives app resources 0x7f and framework ones 0x01, so
     * a 0x7e key never meets a real resource id.
     */
    private static final int BINDING_TAG_KEY = 0x7e0db001;

    private final View root;
    private boolean executing;
    private boolean rebindRequested;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /** Unused placeholder: layouts with include tags are not supported. */
    public static class IncludedLayouts {
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Runs executeBindings() while bindings are pending. A request made from inside
     * executeBindings() runs right after it, not nested.
     */
    public void executePendingBindings() {
        if (executing) {
            rebindRequested = true;
            return;
        }
        executing = true;
        try {
            do {
                rebindRequested = false;
                if (hasPendingBindings()) {
                    executeBindings();
                }
            } while (rebindRequested);
        } finally {
            executing = false;
        }
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    /** Marks view as the root of this binding, so getBinding(view) finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the tree under root and returns its views by slot: a view tagged "layout/..._N" or
     * "binding_N" goes to slot N, else a view whose id is a key of viewsWithIds goes to the slot
     * stored for it. The first view found for a slot keeps it; slots with no view stay null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = slotOfTag(view.getTag());
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** The N of a "layout/..._N" or "binding_N" tag, or -1 for any other tag. */
    private static int slotOfTag(Object tag) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        if (!text.startsWith("layout/") && !text.startsWith("binding_")) {
            return -1;
        }
        return Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
    }
}
