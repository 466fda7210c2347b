package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

/**
 * Binding for a speaker row whose five child views are looked up by id; nothing in this class sets
 * any values on them.
 */
public class SpeakerItemBinding3 extends SpeakerDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root layout, so
        // the numbers start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_speaker, 1);
        sViewsWithIds.put(R.id.speaker_name, 2);
        sViewsWithIds.put(R.id.speaker_designation, 3);
        sViewsWithIds.put(R.id.speaker_company, 4);
        sViewsWithIds.put(R.id.bottom_space, 5);
    }

    public SpeakerItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 6 must be one more than the highest slot (5), or bindings[5] would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SpeakerItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots filled above; a view of another type here fails with
        // ClassCastException.
        super(bindingComponent, root, 0, ((Space) bindings[5]), ((ImageView) bindings[1]), ((TextView) bindings[2]), ((TextView) bindings[3]), ((TextView) bindings[4]));
        // All bits are set until invalidateAll() below narrows the flags to a single bit.
        mDirtyFlags = -1;
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields counted (0 in the super call), bit 0x1 alone marks the whole
            // binding as dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no included bindings, so its own flags are the only thing that can
            // report pending work.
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
            // The flags are read and cleared under the same lock that invalidateAll() and hasPendingBindings() use, so a change
            // made at the same time is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
