/*
 * Defines the injector subcomponent for SponsorsDetailFragment; its Builder is seeded with the
 * fragment instance before build() returns the injector.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.sponsors.detail.SponsorsDetailFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_SponsorsDetailFragment {
  public interface SponsorsDetailFragmentSubcomponent extends AndroidInjector<SponsorsDetailFragment> {
    abstract class Builder extends AndroidInjector.Builder<SponsorsDetailFragment> {}
  }
}
