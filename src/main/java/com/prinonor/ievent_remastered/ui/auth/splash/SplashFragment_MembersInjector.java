/*
 * Static setters that write each dependency straight into a SplashFragment field;
 * SplashFragment_Factory.newInstance calls them after the Android injector is set. Each method is
 * one plain assignment, so calling it again replaces the earlier value without any check.
 */
package com.prinonor.ievent_remastered.ui.auth.splash;

import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.ui.auth.login.LoginFragment;
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment;
import com.prinonor.ievent_remastered.util.ThemeManager;

public final class SplashFragment_MembersInjector {
  public SplashFragment_MembersInjector() {
  }

  public static void injectAppTheme(SplashFragment instance, ThemeManager appTheme) {
    instance.appTheme = appTheme;
  }

  public static void injectAppExecutors(SplashFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectAttendeesFragment(SplashFragment instance, AttendeesFragment attendeeFragment) {
    instance.attendeeFragment = attendeeFragment;
  }

  public static void injectPresenter(SplashFragment instance, SplashContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginFragment(SplashFragment instance, LoginFragment loginFragment) {
    instance.loginFragment = loginFragment;
  }

  /**
   * Fills the attendees field, which is separate from the attendeeFragment field set by
   * injectAttendeesFragment; the factory supplies both from the same provider.
   */
  public static void injectAttendeesFragmentAgain(SplashFragment instance, AttendeesFragment attendees) {
    instance.attendees = attendees;
  }
}
