/*
 * Builds the question binding. mapBindings fills a 15-slot array: the CustomConstraintLayout root
 * at 0, a progress view at 1, the included simple toolbar layout's binding at 2, and id-matched
 * views at 3–14. The private constructor casts these into QuestionBaseBinding's fourteen view
 * parameters. invalidateAll, hasPendingBindings and executeBindings each deal with this binding's
 * dirty flag and then with the toolbar binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class QuestionBinding extends QuestionBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root declares one include of R.layout.simple_toolbar_layout, bound into slot 2; the
        // id table therefore leaves slot 2 out.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0
            , new String[] {"simple_toolbar_layout"}
            , new int[] {2}
            , new int[] {R.layout.simple_toolbar_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pb, 1);
        VIEWS_WITH_IDS.put(R.id.no_record_found, 3);
        VIEWS_WITH_IDS.put(R.id.question_bg, 4);
        VIEWS_WITH_IDS.put(R.id.tv_question_number, 5);
        VIEWS_WITH_IDS.put(R.id.tv_question, 6);
        VIEWS_WITH_IDS.put(R.id.question_end_view, 7);
        VIEWS_WITH_IDS.put(R.id.rv_options, 8);
        VIEWS_WITH_IDS.put(R.id.pb_recyclerview, 9);
        VIEWS_WITH_IDS.put(R.id.btn_barrier, 10);
        VIEWS_WITH_IDS.put(R.id.tv_submit_text, 11);
        VIEWS_WITH_IDS.put(R.id.linkedIn_loader, 12);
        VIEWS_WITH_IDS.put(R.id.tv_skip_question, 13);
        VIEWS_WITH_IDS.put(R.id.skiploader, 14);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    private final CustomConstraintLayout rootLayout;

    public QuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    private QuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Several arguments share a type, so only the order keeps them apart. Slots 12, 9 and 14
        // are the three ProgressBars (submit loader, list loader, skip loader). Slots 6, 5 and 13
        // are the question, question number and skip texts.
        super(bindingComponent, view, 1
                , (Barrier) bindings[10]
                , (ProgressBar) bindings[12]
                , (TextView) bindings[3]
                , (View) bindings[1]
                , (ProgressBar) bindings[9]
                , (TextView) bindings[4]
                , (View) bindings[7]
                , (RecyclerView) bindings[8]
                , (ProgressBar) bindings[14]
                , (ToolbarBindingBase) bindings[2]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[13]
                , (TextView) bindings[11]
        );
        this.rootLayout = (CustomConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero is all hasPendingBindings checks; 0x2L is the value used when an include
                // is present.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated too, so both rebind together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if the toolbar still has pending work, even after this binding's own flag
        // has been cleared.
        if (toolbar.hasPendingBindings()) {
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
        // Runs the toolbar binding's pending work in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbar);
    }

}
