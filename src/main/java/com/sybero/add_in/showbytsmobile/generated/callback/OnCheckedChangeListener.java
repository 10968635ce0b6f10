package com.sybero.add_in.showbytsmobile.generated.callback;

/**
 * GENERATED CALLBACK CLASS
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener{
    /**
     * Fixed at construction; every event from this instance goes to the same Listener.
     */
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        // Passes the source id with the button and its new state so one Listener can serve
        // several bound buttons.
        mListener._internalCallbackOnCheckedChanged(mSourceId , buttonView, isChecked);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton buttonView, boolean isChecked);
    }
}
