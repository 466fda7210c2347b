/*
 * Binds a web view screen with an included toolbar layout. mapBindings fills five slots: slot 0 is
 * the root ConstraintLayout, slot 2 is the toolbar binding from the include, and slots 1, 3 and 4
 * are the pb view, the WebView and the no-record text from the id map. The three dirty-flag
 * methods handle this binding's own flag and then forward to the toolbar binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

public class WebViewBinding extends WebViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // The root in slot 0 includes R.layout.simple_toolbar_layout, which is bound into slot 2
        // and cast to ToolbarBindingBase in the constructor.
        sIncludes.setIncludes(0, new String[]{"simple_toolbar_layout"}, new int[]{2}, new int[]{R.layout.simple_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.no_record_found, 4);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 1, (TextView) bindings[4], (View) bindings[1], (ToolbarBindingBase) bindings[2], (WebView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the first flag bit above bit 0, which belongs to the single local
            // field.
            this.dirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside the synchronized block, so this binding's lock is not held during the
        // nested call.
        if (this.toolbarLayout.hasPendingBindings()) {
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
        // Runs after this binding's flag is reset, so the toolbar's own pending bindings are
        // executed too.
        executeBindingsOn(this.toolbarLayout);
    }
}
