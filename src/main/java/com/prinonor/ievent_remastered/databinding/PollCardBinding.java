/*
 * Binds a poll card layout whose root is a LinearLayout. mapBindings maps the root and five
 * id-tagged views into six slots, and the private constructor casts those five views into the
 * base's fields. A lock-guarded dirtyFlags value marks pending work: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it without touching any view.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class PollCardBinding extends PollCardBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // tv_header is slot 1 and is passed to the base as content, a CustomConstraintLayout.
        viewsWithIds.put(R.id.tv_header, 1);
        viewsWithIds.put(R.id.img_thumbnail, 2);
        viewsWithIds.put(R.id.tv_poll, 3);
        viewsWithIds.put(R.id.img_arrow, 4);
        viewsWithIds.put(R.id.bar1, 5);
    }

    /**
     * Slot 0 is cast to LinearLayout, so a layout with another root type throws ClassCastException
     * in the constructor.
     */
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PollCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private PollCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is bar (slot 5, bar1), arrow (4), thumbnail (2), content (1), poll (3).
        // The two CustomImageView arguments can be swapped without a compile error.
        super(bindingComponent, root, 0, (CustomView) bindings[5], (CustomImageView) bindings[4], (CustomImageView) bindings[2], (CustomConstraintLayout) bindings[1], (CustomTextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Requested last, so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the flags in one locked step; hasPendingBindings is false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
