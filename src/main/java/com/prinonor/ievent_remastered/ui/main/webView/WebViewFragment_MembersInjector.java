/*
 * Assigns a web view fragment's presenter and event bus directly to its fields; either call may
 * come first and neither checks for null.
 */
package com.prinonor.ievent_remastered.ui.main.webView;

import org.greenrobot.eventbus.EventBus;

public final class WebViewFragment_MembersInjector {

    public static void injectPresenter(WebViewFragment instance, WebViewContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectEventBus(WebViewFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
