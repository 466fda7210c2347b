/*
 * Binds the polls layout, which embeds the error layout as a nested binding. mapBindings fills six
 * slots: slot 0 is the root, slot 2 holds the included error binding, and slots 1, 3, 4 and 5 come
 * from the id map. Each of invalidateAll, hasPendingBindings and executeBindings handles this
 * binding's own flag first and then passes the same call on to that nested binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.vip.americas2020.R;

public class PollsBinding2 extends PollsBindingBase {
    /**
     * Sized to the six slots; setIncludes then records that the view in slot 0 includes
     * R.layout.error, which is bound into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private final CustomConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"error"}, new int[]{2}, new int[]{R.layout.error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.toolbarBottomBorder, 3);
        sViewsWithIds.put(R.id.rv_polls, 4);
        sViewsWithIds.put(R.id.no_record_found, 5);
    }

    public PollsBinding2(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private PollsBinding2(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // A local field count of 1 reserves flag bit 0, which is why invalidateAll sets 2 rather
        // than 1.
        super(bindingComponent, _root, 1, (RetryBinding) bindings[2], (TextView) bindings[5], (View) bindings[1], (RecyclerView) bindings[4], (View) bindings[3]);
        this.rootLayout = (CustomConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.err.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the synchronized block, so this binding's lock is not held during the
        // nested call.
        if (this.err.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs after this binding's flag is reset, so the error layout's pending bindings are
        // executed along with this one.
        executeBindingsOn(this.err);
    }
}
