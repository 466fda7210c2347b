/*
 * Sets out the AndroidInjector subcomponent for SponsorsFragment; its Builder seeds the fragment
 * and builds the injector that fills its fields.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.sponsors.SponsorsFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_SponsorsFragment {
  public interface SponsorsFragmentSubcomponent extends AndroidInjector<SponsorsFragment> {
    abstract class Builder extends AndroidInjector.Builder<SponsorsFragment> {}
  }
}
