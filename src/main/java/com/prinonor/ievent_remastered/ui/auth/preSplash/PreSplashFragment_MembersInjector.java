/*
 * Static setters that assign a presenter and a SplashFragment straight into a PreSplashFragment's
 * presenter and splashFragment fields; each call just overwrites the field, and callers choose the
 * order.
 */
package com.prinonor.ievent_remastered.ui.auth.preSplash;

import com.prinonor.ievent_remastered.ui.auth.splash.SplashFragment;

public final class PreSplashFragment_MembersInjector {
  public PreSplashFragment_MembersInjector() {
  }

  public static void injectPresenter(PreSplashFragment instance, PreSplashContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSplashFragment(PreSplashFragment instance, SplashFragment splashFragment) {
    instance.splashFragment = splashFragment;
  }
}
