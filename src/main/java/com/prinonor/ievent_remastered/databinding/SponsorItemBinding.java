/*
 * Binds the sponsor item layout: a static table assigns slots 1 to 4 to four view ids,
 * mapBindings() collects them plus the root in slot 0, and the private constructor casts the slots
 * into the fields of SponsorItemBaseBinding. The dirty flag is shared by invalidateAll(),
 * hasPendingBindings() and executeBindings() under the object's lock; since nothing is bound, a
 * rebind only clears it.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class SponsorItemBinding extends SponsorItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sponsor, 1);
        sViewsWithIds.put(R.id.sponsor_name, 2);
        sViewsWithIds.put(R.id.sponsor_category, 3);
        sViewsWithIds.put(R.id.img_next_arrow, 4);
    }

    public SponsorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout in 0 plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SponsorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists sponsorCategory before sponsorName, so slot 3 comes before
        // slot 2 here; the argument position, not the slot number, decides which field each view
        // lands in.
        super(bindingComponent, root, 0, ((CustomImageView) bindings[4]), ((ImageView) bindings[1]), ((CustomConstraintLayout) bindings[0]), ((CustomTextView) bindings[3]), ((CustomTextView) bindings[2]));
        mDirtyFlags = -1;
        // this.root is the base class field filled from slot 0; its tag is cleared before
        // setRootTag(root) stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, with requestRebind() called after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings() has cleared the flags.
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
            // The read and the reset sit under one lock, shared with invalidateAll() and hasPendingBindings().
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
