/*
 * Static setters that place a presenter, an AppExecutors and a WebViewFragment into a
 * HotelInfoFragment's fields by plain assignment.
 */
package com.prinonor.ievent_remastered.ui.main.hotelInfo;

import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment;

public final class HotelInfoFragment_MembersInjector {

    public static void injectPresenter(HotelInfoFragment instance, HotelInfoContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }

    /**
     * The AppExecutors lands in the field appHelper, not in appExecutors as in the other fragments
     * here.
     */
    public static void injectAppDataSource(HotelInfoFragment instance, AppExecutors appHelper) {
        instance.appHelper = appHelper;
    }

    public static void injectWebViewFragment(HotelInfoFragment instance, WebViewFragment webViewFragment) {
        instance.webViewFragment = webViewFragment;
    }
}
