/*
 * Connects the session sponsors layout to its base class fields: mapBindings() fills a five-slot
 * array using the id table, and the private constructor casts slots 1 to 4 into the base fields
 * and keeps slot 0 as its own root layout. invalidateAll(), hasPendingBindings() and
 * executeBindings() share mDirtyFlags under the object's lock; with no bound variables,
 * executeBindings() only clears it.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class SessionSponsorsBinding extends SessionSponsorsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the mapped array, kept here because the base class has no field for the root
     * layout.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_start, 1);
        sViewsWithIds.put(R.id.view_end, 2);
        sViewsWithIds.put(R.id.tv_session_name, 3);
        sViewsWithIds.put(R.id.rv_sponsor_item, 4);
    }

    public SessionSponsorsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SessionSponsorsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, so slot 4 becomes rvSponsorItem and slot 1 becomes
        // viewStart, the reverse of their order in the id table.
        super(bindingComponent, root, 0, ((RecyclerView) bindings[4]), ((CustomTextView) bindings[3]), ((View) bindings[2]), ((View) bindings[1]));
        mDirtyFlags = -1;
        rootLayout = ((ConstraintLayout) bindings[0]);
        // The tag on the root layout is cleared before setRootTag(root) stores this binding on the
        // root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag: no local fields are tracked, so bit 0 alone stands for a full
            // rebind.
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
            // The flags are taken and cleared under one lock, so a concurrent invalidateAll() is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
