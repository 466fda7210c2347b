/*
 * Builds an OptionChooserAltBinding from an inflated row. Three ids map to slots 1 to 3, and
 * mapBindings fills a four-slot array with the root at slot 0. The private constructor casts the
 * slots, in order, into the parent's fields. Its rebind cycle is one dirty bit that invalidateAll
 * sets and executeBindings clears, and its slot table matches OptionChooserBindingImpl's.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class OptionChooserAltBindingImpl extends OptionChooserAltBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.op_number, 1);
        sViewsWithIds.put(R.id.op_title, 2);
        sViewsWithIds.put(R.id.option_chooser, 3);
    }

    private long mDirtyFlags = -1L;

    public OptionChooserAltBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    private OptionChooserAltBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map straight onto the parameters: 0 root, 1 op_number, 2 op_title, 3
        // option_chooser. A view of another type at a slot throws ClassCastException.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomImageView) bindings[3]
        );
        // Reaches slot 0 through the inherited optionRoot, set by the super call above, and clears
        // its mapping tag.
        this.optionRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the constructor's invalidateAll until executeBindings runs; for example,
            // 0x1 gives true, then 0 gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
