/*
 * Static setters that write a LoginFragment's attendeeFragment, myThemeLoader and mPresenter
 * fields directly; LoginFragment_Factory.newInstance calls all three, in that order, after setting
 * the Android injector.
 */
package com.prinonor.ievent_remastered.ui.auth.login;

import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment;
import com.prinonor.ievent_remastered.util.ThemeManager;

public final class LoginFragment_MembersInjector {
  public LoginFragment_MembersInjector() {
  }

  public static void injectAttendeesFragment(LoginFragment instance, AttendeesFragment attendeesFragment) {
    instance.attendeeFragment = attendeesFragment;
  }

  public static void injectAppTheme(LoginFragment instance, ThemeManager themeLoader) {
    instance.myThemeLoader = themeLoader;
  }

  public static void injectPresenter(LoginFragment instance, LoginContract.Presenter presenter) {
    instance.mPresenter = presenter;
  }
}
