/*
 * Builds the GIF splash binding from an inflated view. mapBindings fills a 7-slot array with the
 * root at slot 0, the included error layout's binding at slot 2, and id-matched views in the other
 * slots. The private constructor casts each slot into a GifSplashBaseBinding field. Because the
 * include carries its own binding, invalidateAll, hasPendingBindings and executeBindings each
 * forward to it after handling this binding's own flag.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

import pl.droidsonroids.gif.GifImageView;

public class GifSplashBinding extends GifSplashBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The size 7 matches the array size. The root (slot 0) declares one include of
        // R.layout.error, whose binding goes into slot 2, which is why slot 2 is missing from the
        // id table below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0
            , new String[] {"error"}
            , new int[] {2}
            , new int[] {R.layout.error});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pb_main, 1);
        VIEWS_WITH_IDS.put(R.id.img_indicator, 3);
        VIEWS_WITH_IDS.put(R.id.splash, 4);
        VIEWS_WITH_IDS.put(R.id.pb, 5);
        VIEWS_WITH_IDS.put(R.id.no_record_found, 6);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public GifSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private GifSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 6 (no_record_found) is passed third as noRecordFound, and slot 1 (pb_main) fifth as
        // pbMain.
        super(bindingComponent, view, 1
                , (RetryBinding) bindings[2]
                , (GifImageView) bindings[3]
                , (TextView) bindings[6]
                , (ProgressBar) bindings[5]
                , (View) bindings[1]
                , (ImageView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses 0x2L where bindings without includes use 0x1L; only whether
                // the value is nonzero is ever tested.
                mDirtyFlags = 0x2L;
        }
        // The included error binding is invalidated as well, so a full rebind refreshes both.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one still has any.
        if (includedLayout.hasPendingBindings()) {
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
        // Runs the included binding's pending work in the same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(includedLayout);
    }

}
