package androidx.databinding;

import android.view.View;

import com.sybero.add_in.showbytsmobile.R;
import com.sybero.add_in.showbytsmobile.databinding.FragmentDisplayBindingImpl;
import com.sybero.add_in.showbytsmobile.databinding.FragmentLoginBindingImpl;
import com.sybero.add_in.showbytsmobile.databinding.FragmentSettingsBindingImpl;
import com.sybero.add_in.showbytsmobile.databinding.FragmentSplashBindingImpl;
import com.sybero.add_in.showbytsmobile.databinding.FragmentUserDetailsBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class. The root of an inflated layout
 * must carry the tag "layout/<layout name>_0"; layouts without a binding give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An if chain rather than a switch, so this compiles whether or not the R fields are
        // constant expressions.
        if (layoutId == R.layout.fragment_display) {
            checkRootTag(view, "layout/fragment_display_0");
            return new FragmentDisplayBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_login) {
            checkRootTag(view, "layout/fragment_login_0");
            return new FragmentLoginBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_settings) {
            checkRootTag(view, "layout/fragment_settings_0");
            return new FragmentSettingsBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_splash) {
            checkRootTag(view, "layout/fragment_splash_0");
            return new FragmentSplashBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_user_details) {
            checkRootTag(view, "layout/fragment_user_details_0");
            return new FragmentUserDetailsBindingImpl(component, view);
        }
        return null;
    }

    private static void checkRootTag(View view, String expectedTag) {
        Object tag = view.getTag();
        if (!expectedTag.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expectedTag.substring("layout/".length(),
                    expectedTag.length() - "_0".length()) + " is invalid. Received: " + tag);
        }
    }
}
