// Stand-in for androidx.databinding:databinding-adapters (not served by the Maven registries here).
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

/** Checked-change listener for bindings. */
public final class RadioGroupBindingAdapter {
    private RadioGroupBindingAdapter() {
    }

    /**
     * Sets listener on view; with an inverse listener, sets a wrapper that calls listener (if any)
     * and then attrChange.onChange().
     */
    public static void setListeners(RadioGroup view,
            final RadioGroup.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    listener.onCheckedChanged(group, checkedId);
                }
                attrChange.onChange();
            }
        });
    }
}
