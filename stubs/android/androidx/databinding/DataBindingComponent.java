// Stand-in for androidx.databinding:databinding-runtime (not served by the Maven registries here).
package androidx.databinding;

/** Marker for the object handed to bindings; none of this app's bindings needs anything from it. */
public interface DataBindingComponent {
}
