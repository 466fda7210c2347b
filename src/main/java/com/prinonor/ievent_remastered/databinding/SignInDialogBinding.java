/*
 * Binds the sign-in dialog layout. mapBindings fills seven slots: slot 0 is the root
 * ConstraintLayout, and slots 1 to 6 are the card, three text views, an image and a plain view
 * named in the id map. The constructor casts these and passes them to SignInDialogBindingBase.
 * With no bound expressions and no local fields, the dirty flag only tracks whether a rebind is
 * pending.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

public class SignInDialogBinding extends SignInDialogBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example R.id.tv_cancel maps to slot 6, which is passed as the tvCancel argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.tv_sign_in_required, 2);
        sViewsWithIds.put(R.id.tv_dialog_text, 3);
        sViewsWithIds.put(R.id.img_btn_splash_linkedin, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    public SignInDialogBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    private SignInDialogBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 0, (CardView) bindings[1], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[5]);
        // Slot 0 is where mapBindings puts the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 would also count as pending, but invalidateAll in the constructor has
            // already replaced it with 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
