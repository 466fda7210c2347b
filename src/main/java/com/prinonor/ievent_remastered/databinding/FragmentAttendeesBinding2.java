/*
 * Concrete binding for the attendee list fragment, which nests two included layouts: the simple
 * toolbar and an error view. mapBindings fills fourteen slots. The constructor passes slots 1 to
 * 13 to the parent in the parent's parameter order and keeps the root for itself. Invalidation,
 * the pending check and the binding pass each handle this binding's flag first, then the toolbar,
 * then the retry binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class FragmentAttendeesBinding2 extends FragmentAttendeesBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        // Both includes sit under the root, slot 0. The parallel arrays line up by position: the
        // toolbar's binding goes in slot 2 and the error layout's binding goes in slot 3.
        sIncludes.setIncludes(
                0
                , new String[] {"simple_toolbar_layout", "error"}
                , new int[] {2, 3}
                , new int[] {R.layout.simple_toolbar_layout, R.layout.error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.toolbarBottomBorder, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.view_end, 9);
        sViewsWithIds.put(R.id.img_search, 10);
        sViewsWithIds.put(R.id.img_cross, 11);
        sViewsWithIds.put(R.id.rv_attendees, 12);
        sViewsWithIds.put(R.id.no_record_found, 13);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public FragmentAttendeesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentAttendeesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, so invalidateAll below uses 1 shifted left by 2, which is
        // 0x4.
        super(bindingComponent, root, 2
                , (Barrier) bindings[8]
                , (RetryBinding) bindings[3]
                , (EditText) bindings[6]
                , (CustomImageView) bindings[11]
                , (CustomImageView) bindings[10]
                , (TextView) bindings[13]
                , (View) bindings[1]
                , (RecyclerView) bindings[12]
                , (View) bindings[5]
                , (ToolbarBindingBase) bindings[2]
                , (View) bindings[4]
                , (TextView) bindings[7]
                , (CustomView) bindings[9]
                );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // Both nested bindings are invalidated before requestRebind, so the scheduled pass finds
        // them dirty.
        retry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // This is only reached when neither this binding's flag nor the toolbar is pending, which
        // makes the retry binding the last thing checked.
        if (retry.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(toolbar);
        // Runs after the toolbar, in the same order that invalidateAll used to mark them.
        executeBindingsOn(retry);
    }
}
