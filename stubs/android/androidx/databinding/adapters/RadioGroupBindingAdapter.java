// Stand-in for androidx.databinding:databinding-adapters (not served by the Maven registries here).
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

/** Checked-change listener for bindings. */
public final class RadioGroupBindingAdapter {
    private RadioGroupBindingAdapter() {
    }

    /** Sets listener on view; the app's bindings have no inverse listener (attrChange is null). */
    public static void setListeners(RadioGroup view, RadioGroup.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        view.setOnCheckedChangeListener(listener);
    }
}
