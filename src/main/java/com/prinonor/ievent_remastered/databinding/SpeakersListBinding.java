/*
 * Binds the speaker list layout, which includes the error layout as a nested binding.
 * mapBindings() fills five slots, with the include resolved into slot 2 as a RetryBinding, and the
 * private constructor hands the slots to SpeakersListBaseBinding. Invalidation, pending checks and
 * rebinds each handle this object's own flag and then forward to err, so the nested binding is
 * kept in step with its parent.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.vip.americas2020.R;

public class SpeakersListBinding extends SpeakersListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CustomConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Five slots, matching the count given to mapBindings(); setIncludes(0, ...) places the
        // error include under the view in slot 0 and binds it into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"error"},
                new int[]{2},
                new int[]{R.layout.error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.rv_speakers, 3);
        sViewsWithIds.put(R.id.no_record_found, 4);
    }

    public SpeakersListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SpeakersListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, held by the nested error binding in slot 2.
        super(bindingComponent, root, 1, ((RetryBinding) bindings[2]), ((TextView) bindings[4]), ((View) bindings[1]), ((RecyclerView) bindings[3]));
        mDirtyFlags = -1;
        rootLayout = ((CustomConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, one bit above the single local field passed to the superclass; the
            // bindings that pass 0 fields use 0x1 instead.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so the coming rebind finds it dirty as well.
        err.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this object's flag is clear, so a nested binding left dirty still
        // makes the result true.
        if (err.hasPendingBindings()) {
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
        // Passes the included binding to executeBindingsOn() after the flags are reset.
        executeBindingsOn(err);
    }

}
