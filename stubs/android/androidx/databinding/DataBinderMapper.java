// Stand-in for androidx.databinding:databinding-runtime (not served by the Maven registries here).
package androidx.databinding;

import android.view.View;

/** Turns an inflated layout root into the binding generated for that layout. */
public abstract class DataBinderMapper {
    /** Returns the binding for layoutId built on view, or null when layoutId has no binding. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId);
}
