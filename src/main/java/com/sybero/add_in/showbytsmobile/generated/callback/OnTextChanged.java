package com.sybero.add_in.showbytsmobile.generated.callback;

/**
 * GENERATED CALLBACK CLASS
 */
public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    /**
     * Fixed at construction; every event from this instance goes to the same Listener.
     */
    final Listener mListener;
    final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
        // Passes the source id with the text change so one Listener can serve several bound
        // fields.
        mListener._internalCallbackOnTextChanged(mSourceId , s, start, before, count);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence s, int start, int before, int count);
    }
}
