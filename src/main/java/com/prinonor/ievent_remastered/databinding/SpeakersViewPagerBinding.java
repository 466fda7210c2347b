/*
 * Binds a pager screen with two buttons, a no-records text, two spaces of different types, a
 * bottom border view and a NonSwipeAbleViewPager into ViewPagerBaseBinding. mapBindings() fills
 * eight slots from the id table, and the private constructor casts slots 1 to 7 into the base
 * fields and keeps slot 0 as the root layout. No variables are bound, so the dirty flag only marks
 * that a rebind was requested.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.NonSwipeAbleViewPager;
import com.vip.americas2020.R;

public class SpeakersViewPagerBinding extends ViewPagerBaseBinding {

    /**
     * No included layouts, so only view ids are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CustomConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBottomBorder, 1);
        sViewsWithIds.put(R.id.space_top, 2);
        sViewsWithIds.put(R.id.btn_speakers, 3);
        sViewsWithIds.put(R.id.btn_advisoryBoard, 4);
        sViewsWithIds.put(R.id.no_record_found, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    public SpeakersViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root layout in 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SpeakersViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to androidx.legacy.widget.Space and slot 2 to android.widget.Space,
        // matching the two field types in the base class; a cast to the wrong one throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0, ((Button) bindings[4]), ((Button) bindings[3]), ((TextView) bindings[5]), ((Space) bindings[6]), ((android.widget.Space) bindings[2]), ((View) bindings[1]), ((NonSwipeAbleViewPager) bindings[7]));
        mDirtyFlags = -1;
        rootLayout = ((CustomConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone, since the superclass was given 0 local fields.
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
