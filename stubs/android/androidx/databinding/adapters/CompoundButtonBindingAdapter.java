// Stand-in for androidx.databinding:databinding-adapters (not served by the Maven registries here).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** Checked-change listener for bindings. */
public final class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /**
     * Sets listener on view; with an inverse listener, sets a wrapper that calls listener (if any)
     * and then attrChange.onChange().
     */
    public static void setListeners(CompoundButton view,
            final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.onChange();
            }
        });
    }
}
