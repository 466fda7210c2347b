/*
 * Builds a WebViewBinding2 from an inflated screen. One include entry puts the
 * simple_toolbar_layout binding in slot 3, ids fill slots 2 and 4, and slots 0 and 1 hold the root
 * and webRoot layouts. It declares one local field and passes invalidation, pending checks and
 * execution on to the included binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

public class WebViewBindingImpl extends WebViewBinding2 {

    // includes
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the include, and its binding lands in slot 3, which the constructor passes
        // as errorLayout.
        includes.setIncludes(0, new String[]{"simple_toolbar_layout"}, new int[]{3}, new int[]{R.layout.simple_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.webView, 4);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout webRoot;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2, the pb view, is stored as topView. The 1 is the local field count.
        super(bindingComponent, view, 1
                , (View) bindings[2]
                , (ToolbarBindingBase) bindings[3]
                , (WebView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // webRoot, slot 1, is kept only in this class and has its mapping tag cleared like the
        // root's.
        this.webRoot = (ConstraintLayout) bindings[1];
        this.webRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, the bit just above the single local field.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so the next pass rebinds it along with this
        // screen.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while the included binding is, even when this binding's own flags are 0.
        if (errorLayout.hasPendingBindings()) {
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
        // Runs the included binding's pending bindings after this binding's own flags have been
        // cleared under the lock.
        executeBindingsOn(errorLayout);
    }
}
