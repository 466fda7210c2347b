/*
 * Builds a NotificationItemBinding from an inflated row. Eight view ids map to slots 1 to 8, and
 * mapBindings fills a nine-slot array with the root in slot 0. The private constructor casts each
 * slot into the parent's parameter order. The binding has no variables, so its rebind cycle is one
 * dirty bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

public class NotificationItemBindingImpl extends NotificationItemBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids are listed in slot order, which differs from the constructor's argument order. For
        // example, barrier is slot 4 but the first argument, and img_check is slot 6 but the
        // second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 1);
        sViewsWithIds.put(R.id.tv_notification, 2);
        sViewsWithIds.put(R.id.img_notification, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.img_cross, 5);
        sViewsWithIds.put(R.id.img_check, 6);
        sViewsWithIds.put(R.id.space_bottom, 7);
        sViewsWithIds.put(R.id.view_after_speaker, 8);
    }

    private long mDirtyFlags = -1L;

    public NotificationItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, sViewsWithIds));
    }

    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes rootLayout. The 0 is the local field count, which leaves 0x1 as the only
        // dirty bit.
        super(bindingComponent, view, 0
                , (Barrier) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (Space) bindings[1]
                , (Space) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[8]
        );
        // Clears the tag that located the root during mapping, after the super call has stored it
        // in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes here and the read-and-clear in executeBindings share this lock, so a reset
            // cannot interleave with a new invalidation.
            this.mDirtyFlags = 0x1L;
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
