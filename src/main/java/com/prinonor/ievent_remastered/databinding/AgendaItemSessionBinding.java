/*
 * Binds the agenda_item_session row layout to its views. The constructor has the data binding
 * library walk the inflated tree once, passes the three views that have ids to the parent
 * constructor, and marks everything dirty so that a first binding pass is scheduled. A single
 * dirty bit, guarded by this instance's lock, tracks whether a pass is pending. executeBindings
 * clears that bit and sets no view properties.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class AgendaItemSessionBinding extends AgendaSessionBinding {

    /**
     * The row has no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * array built below has 4 slots, numbered 0 through 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_start, 1);
        sViewsWithIds.put(R.id.tv_session_name, 2);
        sViewsWithIds.put(R.id.view_end, 3);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public AgendaItemSessionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AgendaItemSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the session name, the end view and the start view in that order, which
        // is slots 2, 3 and 1 rather than slot order.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (View) bindings[3]
                , (View) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no local fields, so the flag is 1 shifted left by 0, which is 0x1.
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
