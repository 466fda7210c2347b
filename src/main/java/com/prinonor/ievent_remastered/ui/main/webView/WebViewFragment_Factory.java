package com.prinonor.ievent_remastered.ui.main.webView;

/**
 * Builds the fragment with its no-argument constructor. The members injector fills its fields
 * afterwards.
 */
public final class WebViewFragment_Factory {

  /**
   * Returns a fragment with no members injected; every injected field stays unset until set.
   */
  public static WebViewFragment newEmptyInstance() {
    return new WebViewFragment();
  }
}
