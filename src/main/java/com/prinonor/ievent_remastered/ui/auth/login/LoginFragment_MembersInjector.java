package com.prinonor.ievent_remastered.ui.auth.login;

import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment;
import com.prinonor.ievent_remastered.util.ThemeManager;

public final class LoginFragment_MembersInjector {
  public LoginFragment_MembersInjector() {
  }

  /**
   * Each setter writes straight into a LoginFragment field, so those fields must stay visible to
   * this package.
   */
  public static void injectAttendeesFragment(LoginFragment instance, AttendeesFragment attendeesFragment) {
    instance.attendeesFragment = attendeesFragment;
  }

  public static void injectRepository(LoginFragment instance, ThemeManager themeLoader) {
    instance.themeLoader = themeLoader;
  }

  public static void injectPresenter(LoginFragment instance, LoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
