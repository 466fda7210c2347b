/*
 * Concrete binding for the ask-question fragment. mapBindings fills six slots: the root, the
 * included toolbar binding and four views with ids. The constructor passes them to the parent,
 * clears the root's tag and schedules a first pass. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flag first and then on the toolbar's, which is the
 * only nested binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.vip.americas2020.R;

public class FragmentAskQuestionBinding2 extends FragmentAskQuestionBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        // The toolbar include sits under the root, slot 0, and its binding goes in slot 1, right
        // after the root.
        sIncludes.setIncludes(
                0
                , new String[] {"simple_toolbar_layout"}
                , new int[] {1}
                , new int[] {R.layout.simple_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ask_question, 2);
        sViewsWithIds.put(R.id.et_message, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.pb, 5);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public FragmentAskQuestionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAskQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the submit button, goes to the parameter named btnCancel and so ends up in
        // btnSubmit.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (EditText) bindings[3]
                , (ProgressBar) bindings[5]
                , (ToolbarBindingBase) bindings[1]
                , (TextView) bindings[2]
                );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is one local field, the toolbar, so the flag is 1 shifted left by 1, which is
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. A pending toolbar pass counts as pending here even
        // when this binding's own flag is clear.
        if (toolbar.hasPendingBindings()) {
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
    }
}
