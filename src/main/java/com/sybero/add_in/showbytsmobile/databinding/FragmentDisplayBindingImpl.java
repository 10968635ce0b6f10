/*
 * Concrete binding for fragment_display that maps the layout's views into the base class fields
 * and carries a DisplayViewModel without binding any expressions. mapBindings fills a six-slot
 * array: slot 0 is the root RotateLayout, and slots 1 to 5 come from the id table. The private
 * constructor passes those slots to the base constructor. Dirty flags only record whether a pass
 * is pending; invalidateAll sets one, and executeBindings clears them all and updates no view.
 */
package com.sybero.add_in.showbytsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.add_in.showbytstv.R;

public class FragmentDisplayBindingImpl extends FragmentDisplayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; the constructor reads back these same
        // slot numbers, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentWebView, 1);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.curtainView, 2);
        sViewsWithIds.put(R.id.settingsButton, 3);
        sViewsWithIds.put(R.id.closeAppButton, 4);
        sViewsWithIds.put(R.id.mediaBar, 5);
    }

    public FragmentDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.sybero.add_in.showbytsmobile.utils.ui.ScrollableWebView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.github.rongi.rotate_layout.layout.RotateLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the layout tag on the root view once mapping has used it.
        this.rotateDisplaysLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier flags collapse into the single 0x2 flag
            // before the rebind is scheduled.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is ignored and reported as not set.
        if (1 == variableId) {
            setViewModel((com.sybero.add_in.showbytsmobile.ui.display.DisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it marks nothing dirty and requests no rebind, and executeBindings
     * never reads the model.
     */
    public void setViewModel(@Nullable com.sybero.add_in.showbytsmobile.ui.display.DisplayViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
