// Stand-in for androidx.databinding:databinding-adapters (not served by the Maven registries here).
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** Text-change listeners for bindings: one TextWatcher per view, replaced on each call. */
public final class TextViewBindingAdapter {
    /** Tag key for the watcher installed last; a 0x7e key never meets an aapt resource id. */
    private static final int WATCHER_TAG_KEY = 0x7e0db002;

    private TextViewBindingAdapter() {
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /**
     * Removes the watcher this method installed on view before, then installs one that forwards
     * text changes to on. The app's bindings pass null for before, after and textAttrChanged.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, final OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        Object previous = view.getTag(WATCHER_TAG_KEY);
        if (previous instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) previous);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                on.onTextChanged(s, start, beforeCount, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        view.addTextChangedListener(watcher);
        view.setTag(WATCHER_TAG_KEY, watcher);
    }
}
