/*
 * Concrete binding for the attendee list row. Its constructor lets mapBindings find the seven
 * views once and passes them to the parent in the parent's parameter order. It then clears the
 * root's tag, attaches this binding to the root and schedules a first pass. Pending work is a
 * single flag held under the instance lock, and executeBindings only resets that flag.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class AttendeesItemBinding2 extends AttendeesItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and is not listed here. The six ids take slots 1 to 6, which is why
        // mapBindings below is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_attendee, 1);
        sViewsWithIds.put(R.id.tv_attendee_name, 2);
        sViewsWithIds.put(R.id.tv_attendee_designation, 3);
        sViewsWithIds.put(R.id.tv_attendee_company, 4);
        sViewsWithIds.put(R.id.img_next_arrow, 5);
        sViewsWithIds.put(R.id.view_end, 6);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public AttendeesItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AttendeesItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the parent's rootLayout field, so this class needs no private
        // root field of its own.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomImageView) bindings[5]
                , (CustomConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomView) bindings[6]
                );
        // Clears the tag that mapBindings matched on for the root. This happens before setRootTag
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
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
