/*
 * Holds typed references for a web page screen: the topView view, an included binding stored as
 * errorLayout and registered at once as a contained binding, and the WebView. The first three
 * constructor arguments go to BaseBinding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends BaseBinding {

    public final View topView;

    public final ToolbarBindingBase errorLayout;

    public final WebView webView;

    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , View topView
            , ToolbarBindingBase errorLayout
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.errorLayout = errorLayout;
        setContainedBinding(this.errorLayout);
        this.webView = webView;
    }

}
