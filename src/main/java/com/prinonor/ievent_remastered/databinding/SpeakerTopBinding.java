/*
 * Wires the speaker header layout to SpeakerTopBaseBinding: the static table maps nine view ids to
 * slots 1 to 9, mapBindings() returns a ten-slot array with the root constraint layout in slot 0,
 * and the private constructor casts each slot into the base class field of matching type. With no
 * bound variables the flag field only records that a rebind is owed; invalidateAll() sets it and
 * executeBindings() clears it.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class SpeakerTopBinding extends SpeakerTopBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 1);
        sViewsWithIds.put(R.id.tv_speaker_name, 2);
        sViewsWithIds.put(R.id.img_speaker_top, 3);
        sViewsWithIds.put(R.id.img_speaker, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.img_next_arrow, 6);
        sViewsWithIds.put(R.id.space_bottom, 7);
        sViewsWithIds.put(R.id.view_after_speaker, 8);
        sViewsWithIds.put(R.id.space, 9);
    }

    public SpeakerTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array is indexed by the slot numbers in sViewsWithIds, so its length of 10 must
        // exceed the highest of them, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SpeakerTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class root field receives slot 0, the constraint layout found at the top of the
        // mapped tree.
        super(bindingComponent, root, 0, ((Barrier) bindings[5]), ((CustomImageView) bindings[6]), ((ImageView) bindings[4]), ((ImageView) bindings[3]), ((ConstraintLayout) bindings[0]), ((Space) bindings[9]), ((Space) bindings[7]), ((Space) bindings[1]), ((CustomTextView) bindings[2]), ((CustomView) bindings[8]));
        // All bits are set until invalidateAll() replaces them with the single bit 0x1.
        mDirtyFlags = -1;
        // this.root is the base class field, not the constructor's View parameter, which goes to
        // setRootTag() on the next line.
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
            // The swap of flags for zero happens inside the lock, so invalidateAll() and hasPendingBindings() on other threads
            // see a consistent value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
