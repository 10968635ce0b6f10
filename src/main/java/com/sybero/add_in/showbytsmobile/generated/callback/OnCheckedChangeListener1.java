/*
 * Adapts a RadioGroup checked-change event into one call on a shared Listener, tagging it with the
 * integer source id fixed at construction so one listener can tell which bound group fired.
 */
package com.sybero.add_in.showbytsmobile.generated.callback;

/**
 * GENERATED CALLBACK CLASS
 */
public final class OnCheckedChangeListener1 implements android.widget.RadioGroup.OnCheckedChangeListener{
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
        mListener._internalCallbackOnCheckedChanged1(mSourceId , group, checkedId);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup radioGroup, int checkedId);
    }
}
