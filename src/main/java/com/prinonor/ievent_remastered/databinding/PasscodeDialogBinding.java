/*
 * Binds the passcode dialog layout. mapBindings collects the root and seven id-tagged views into
 * eight slots. The private constructor passes the seven views to the EditDialogBinding super
 * constructor and keeps the root privately. A lock-guarded dirtyFlags value records pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, with no view
 * values set.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

public class PasscodeDialogBinding extends EditDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 7; slot 0 is the root, so the mapped array needs eight entries.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.card, 1);
        viewsWithIds.put(R.id.tv_sign_in_required, 2);
        viewsWithIds.put(R.id.tv_dialog_text, 3);
        viewsWithIds.put(R.id.et_passcode, 4);
        viewsWithIds.put(R.id.view, 5);
        viewsWithIds.put(R.id.tv_cancel, 6);
        viewsWithIds.put(R.id.tv_continue, 7);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PasscodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private PasscodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order: card (1), et_passcode
        // (4), tv_cancel (6), tv_continue (7), tv_dialog_text (3), tv_sign_in_required (2), then
        // view (5).
        super(bindingComponent, root, 0, (CardView) bindings[1], (EditText) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping and before invalidateAll requests the first rebind.
        rootLayout.setTag(null);
        setRootTag(root);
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
            // Only this binding's own flags are checked, because the layout has no child bindings.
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
            // Swaps the flags to zero under the lock, which ends the pending state that
            // invalidateAll started.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
