/*
 * Builds the splash binding for the LinkedIn sign-in variant of the splash layout. mapBindings
 * fills an 8-slot array from the inflated view. The private constructor casts slots 1–7 into
 * SplashBaseBinding's fields: cover image, LinkedIn group and button, loader, main progress view,
 * and the privacy and skip texts. The root ConstraintLayout in slot 0 stays private. There are no
 * expressions or includes, so the binding methods only manage one dirty flag.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

public class LinkedInSplashBinding extends SplashBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids fill slots 1 through 7, and slot 0 is the root, which gives the array size of 8 below.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.pb_main, 1);
        VIEWS_WITH_IDS.put(R.id.cover_image, 2);
        VIEWS_WITH_IDS.put(R.id.group_linkedIn, 3);
        VIEWS_WITH_IDS.put(R.id.img_btn_splash_linkedin, 4);
        VIEWS_WITH_IDS.put(R.id.linkedIn_loader, 5);
        VIEWS_WITH_IDS.put(R.id.tv_skip_sign_in, 6);
        VIEWS_WITH_IDS.put(R.id.tv_privacy_policy, 7);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public LinkedInSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private LinkedInSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two TextView arguments come in slot order 7 then 6: tv_privacy_policy becomes
        // tvPrivacyPolicy and tv_skip_sign_in becomes tvSkipSignIn. Reversing them would still
        // compile but swap the two texts.
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (Group) bindings[3]
                , (ImageView) bindings[4]
                , (ProgressBar) bindings[5]
                , (View) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; only one bit is used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
