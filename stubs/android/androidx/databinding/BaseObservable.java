// Stand-in for androidx.databinding:databinding-runtime (not served by the Maven registries here).
package androidx.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An Observable that keeps its callbacks in a list and tells them about changes when asked to.
 * A callback added twice is kept once; callbacks may add or remove callbacks while being told.
 */
public class BaseObservable implements Observable {
    private final CopyOnWriteArrayList<Observable.OnPropertyChangedCallback> callbacks =
            new CopyOnWriteArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (callback != null) {
            callbacks.addIfAbsent(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells every callback that all properties changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** Tells every callback, in the order they were added, that the property fieldId changed. */
    public void notifyPropertyChanged(int fieldId) {
        for (Observable.OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
