/*
 * Builds a SpeakerItemBinding from an inflated item. Three ids map to slots 2 to 4, slot 0 is the
 * LinearLayout kept as speakerLayout, and slot 1 is an inner ConstraintLayout. The private
 * constructor casts the slots into the parent's fields. Its rebind cycle is one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

public class SpeakerItemBindingImpl extends SpeakerItemBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry; it is the inner layout that the constructor keeps as rootLayout.
        sViewsWithIds.put(R.id.pb_main, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.cross_button, 4);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public SpeakerItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, sViewsWithIds));
    }

    private SpeakerItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (cross_button) becomes speakerIcon, slot 3 (img) becomes img, and slot 2
        // (pb_main) becomes pbMain. A slot whose view type differs from its cast throws
        // ClassCastException.
        super(bindingComponent, view, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (View) bindings[2]
        );
        this.speakerLayout.setTag(null);
        // rootLayout, slot 1, is held only in this class, and its mapping tag is cleared like
        // speakerLayout's.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(view);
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
