/*
 * Holds the AndroidInjector subcomponent for WelcomeFragment; its Builder seeds the fragment and
 * builds the injector.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.welcome.WelcomeFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_WelcomeFragment {
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<WelcomeFragment> {}
  }
}
