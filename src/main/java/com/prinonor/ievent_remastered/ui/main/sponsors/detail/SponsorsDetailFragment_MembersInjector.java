/*
 * Sets the four injected fields of SponsorsDetailFragment by plain assignment, one static method
 * each, with no required order between them.
 */
package com.prinonor.ievent_remastered.ui.main.sponsors.detail;

import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment;

import org.greenrobot.eventbus.EventBus;

public final class SponsorsDetailFragment_MembersInjector {

    public static void injectPresenter(SponsorsDetailFragment instance, SponsorsDetailContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectAppExecutors(SponsorsDetailFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    /**
     * Stores the given WebViewFragment object itself, so the detail fragment keeps that exact
     * instance.
     */
    public static void injectWebViewFragment(SponsorsDetailFragment instance, WebViewFragment webViewFragment) {
        instance.webViewFragment = webViewFragment;
    }

    public static void injectEventBus(SponsorsDetailFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
