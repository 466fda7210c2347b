/*
 * Declares an AndroidInjector subcomponent for WebViewFragment, with a nested abstract Builder
 * extending AndroidInjector.Builder for that fragment; the class holds no members.
 */
package com.prinonor.ievent_remastered.ui.auth;

import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment;

import dagger.android.AndroidInjector;

public abstract class AuthModule_WebViewFragmentFragment {
    public AuthModule_WebViewFragmentFragment() {
    }

    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {
        }
    }
}
