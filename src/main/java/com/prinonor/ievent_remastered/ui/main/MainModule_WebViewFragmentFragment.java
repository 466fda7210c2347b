/*
 * Defines the AndroidInjector subcomponent for WebViewFragment, whose nested Builder seeds the
 * fragment and builds its injector.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_WebViewFragmentFragment {
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {}
  }
}
