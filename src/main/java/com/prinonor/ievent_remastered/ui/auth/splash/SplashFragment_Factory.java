/*
 * Creates a SplashFragment and fills its members from six providers. get() passes the stored
 * providers to newInstance, which constructs the fragment, sets its Android injector through
 * DaggerFragment_MembersInjector, and then sets the theme manager, executors, attendees fragment,
 * presenter and login fragment through SplashFragment_MembersInjector. The attendees-fragment
 * provider is read twice per fragment, once for each of two fields. newEmptyInstance skips all
 * injection.
 */
package com.prinonor.ievent_remastered.ui.auth.splash;

import androidx.fragment.app.Fragment;

import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.ui.auth.login.LoginFragment;
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment;
import com.prinonor.ievent_remastered.util.ThemeManager;

import dagger.internal.Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_Factory implements Factory<SplashFragment> {
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private Provider<ThemeManager> repositoryProvider;

  private Provider<AppExecutors> userSessionProvider;

  private Provider<AttendeesFragment> attendeesFragmentProvider;

  private Provider<SplashContract.Presenter> presenterProvider;

  private Provider<LoginFragment> loginFragmentProvider;

  public SplashFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<ThemeManager> repositoryProvider, Provider<AppExecutors> userSessionProvider, Provider<AttendeesFragment> attendeesFragmentProvider, Provider<SplashContract.Presenter> presenterProvider, Provider<LoginFragment> loginFragmentProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.attendeesFragmentProvider = attendeesFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.loginFragmentProvider = loginFragmentProvider;
  }

  @Override
  public SplashFragment get() {
    return newInstance(dispatchingInjectorProvider, repositoryProvider, userSessionProvider, attendeesFragmentProvider, presenterProvider, loginFragmentProvider);
  }

  public static SplashFragment newInstance(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<ThemeManager> repositoryProvider, Provider<AppExecutors> userSessionProvider, Provider<AttendeesFragment> attendeesFragmentProvider, Provider<SplashContract.Presenter> presenterProvider, Provider<LoginFragment> loginFragmentProvider) {
    SplashFragment instance = new SplashFragment();
    // The raw cast removes the Fragment type argument so the injector fits the parameter type of
    // injectAndroidInjector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) dispatchingInjectorProvider.get());
    SplashFragment_MembersInjector.injectAppTheme(instance, repositoryProvider.get());
    SplashFragment_MembersInjector.injectAppExecutors(instance, userSessionProvider.get());
    SplashFragment_MembersInjector.injectAttendeesFragment(instance, attendeesFragmentProvider.get());
    SplashFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The login fragment comes from its own provider, so how fully it is set up depends on what
    // that provider builds.
    SplashFragment_MembersInjector.injectLoginFragment(instance, loginFragmentProvider.get());
    // attendeesFragmentProvider.get() is called a second time, so attendeeFragment and attendees
    // hold the same object only if that provider returns a cached instance rather than a new one
    // per call.
    SplashFragment_MembersInjector.injectAttendeesFragmentAgain(instance, attendeesFragmentProvider.get());
    return instance;
  }
  
  /**
   * Returns a bare SplashFragment whose injector, theme, executors, presenter and fragment fields
   * are all left as the constructor sets them.
   */
  public static SplashFragment newEmptyInstance() {
    return new SplashFragment();
  }
}
