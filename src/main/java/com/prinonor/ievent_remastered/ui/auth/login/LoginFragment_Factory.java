/*
 * Creates a LoginFragment and fills its injected members from four providers. get() forwards the
 * stored providers to newInstance, which builds the fragment with its no-argument constructor,
 * sets its Android injector through DaggerFragment_MembersInjector, then sets the attendees
 * fragment, theme manager and presenter through LoginFragment_MembersInjector. newEmptyInstance
 * returns a fragment without any of these set.
 */
package com.prinonor.ievent_remastered.ui.auth.login;

import androidx.fragment.app.Fragment;

import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment;
import com.prinonor.ievent_remastered.util.ThemeManager;

import dagger.internal.Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_Factory implements Factory<LoginFragment> {
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private Provider<AttendeesFragment> attendeesFragmentProvider;

  private Provider<ThemeManager> repositoryProvider;

  private Provider<LoginContract.Presenter> presenterProvider;

  public LoginFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<AttendeesFragment> attendeesFragmentProvider, Provider<ThemeManager> repositoryProvider, Provider<LoginContract.Presenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.attendeesFragmentProvider = attendeesFragmentProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginFragment get() {
    return newInstance(dispatchingInjectorProvider, attendeesFragmentProvider, repositoryProvider, presenterProvider);
  }

  public static LoginFragment newInstance(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<AttendeesFragment> attendeesFragmentProvider, Provider<ThemeManager> repositoryProvider, Provider<LoginContract.Presenter> presenterProvider) {
    LoginFragment instance = new LoginFragment();
    // The cast to the raw DispatchingAndroidInjector drops the Fragment type argument so the
    // injector can be passed to injectAndroidInjector, whose parameter is declared with a
    // different type argument.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) dispatchingInjectorProvider.get());
    // Each remaining provider is read once per new fragment, in this order; if the
    // AttendeesFragment provider creates a new object per call, every LoginFragment gets its own
    // attendees fragment.
    LoginFragment_MembersInjector.injectAttendeesFragment(instance, attendeesFragmentProvider.get());
    LoginFragment_MembersInjector.injectAppTheme(instance, repositoryProvider.get());
    LoginFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  /**
   * No injection is done here, so the fragment's injector, attendees fragment, theme manager and
   * presenter keep whatever LoginFragment's constructor leaves in them.
   */
  public static LoginFragment newEmptyInstance() {
    return new LoginFragment();
  }
}
