/*
 * Holds the web view screen's views, including a nested toolbar binding, as public final fields,
 * and forwards the binding component, root view and local field count to BaseBinding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends BaseBinding {
    public final TextView noRecordFound;
    public final View pb;
    public final ToolbarBindingBase toolbarLayout;
    public final WebView webview;

    protected WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView noRecordFound, View pb, ToolbarBindingBase toolbarLayout, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noRecordFound = noRecordFound;
        this.pb = pb;
        this.toolbarLayout = toolbarLayout;
        // Registered right after assignment, because the call passes the stored field.
        setContainedBinding(this.toolbarLayout);
        this.webview = webview;
    }
}
