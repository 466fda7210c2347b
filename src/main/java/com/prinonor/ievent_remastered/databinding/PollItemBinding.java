/*
 * Binds the poll item layout: a static table gives each view id a slot number, the public
 * constructor has the root view walked into an array of those slots, and the private constructor
 * casts each slot into the typed fields of PollItemBaseBinding. No variables are bound, so a
 * rebind only clears mDirtyFlags; invalidateAll() sets the one flag bit and hasPendingBindings()
 * reports whether it is still set.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class PollItemBinding extends PollItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root layout; the four ids plus the root
        // give the 5 slots asked for in the public constructor.
        sViewsWithIds.put(R.id.img_thumbnail, 1);
        sViewsWithIds.put(R.id.tv_poll, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.bar1, 4);
    }

    public PollItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PollItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position, and the 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0, ((CustomView) bindings[4]), ((CustomImageView) bindings[3]), ((CustomImageView) bindings[1]), ((CustomConstraintLayout) bindings[0]), ((CustomTextView) bindings[2]));
        mDirtyFlags = -1;
        // The tag on the root layout is cleared before setRootTag(root) stores this binding on the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
