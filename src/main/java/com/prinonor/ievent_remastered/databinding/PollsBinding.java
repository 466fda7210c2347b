/*
 * Builds the polls binding. mapBindings fills a 6-slot array: the CustomConstraintLayout root at
 * 0, the progress view at 1, the included error layout's binding at 2, then the toolbar border,
 * the list and the no-record text. The private constructor casts these into PollsBaseBinding's
 * fields. invalidateAll, hasPendingBindings and executeBindings each handle this binding's flag
 * first and then forward to the error binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.vip.americas2020.R;

public class PollsBinding extends PollsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root declares one include of R.layout.error, bound into slot 2; the id table
        // therefore skips slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0
            , new String[] {"error"}
            , new int[] {2}
            , new int[] {R.layout.error});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pb, 1);
        VIEWS_WITH_IDS.put(R.id.toolbarBottomBorder, 3);
        VIEWS_WITH_IDS.put(R.id.rv_polls, 4);
        VIEWS_WITH_IDS.put(R.id.no_record_found, 5);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    private final CustomConstraintLayout rootLayout;

    public PollsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private PollsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base parameter order: slot 2 is the error binding, slot 5 the
        // no-record text, slot 1 the progress view, slot 4 the list and slot 3 the border.
        super(bindingComponent, view, 1
                , (RetryBinding) bindings[2]
                , (TextView) bindings[5]
                , (View) bindings[1]
                , (RecyclerView) bindings[4]
                , (View) bindings[3]
        );
        this.rootLayout = (CustomConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is set here rather than 0x1L; hasPendingBindings tests only for nonzero.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too keeps its views in step with a full rebind.
        err.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error binding alone is enough to report true.
        if (err.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the error binding's pending work within this binding's pass.
        executeBindingsOn(err);
    }

}
