/*
 * Builds an OptionChooserBinding from an inflated row. The id table places op_number, op_title and
 * option_chooser at slots 1 to 3, mapBindings fills four slots with the root at 0, and the private
 * constructor casts them in order. Without variables, its state is one dirty bit that
 * invalidateAll sets, hasPendingBindings reports and executeBindings clears.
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

public class OptionChooserBindingImpl extends OptionChooserBinding {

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

    public OptionChooserBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 4 covers slots 0 to 3; includes is null because this layout has no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    private OptionChooserBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomImageView) bindings[3]
        );
        // optionRoot holds slot 0 after the super call; its mapping tag is cleared here.
        this.optionRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a local field count of 0, 0x1 is the only flag bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
