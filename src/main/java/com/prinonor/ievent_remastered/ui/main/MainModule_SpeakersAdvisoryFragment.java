/*
 * Holds the Dagger-Android injector subcomponent for SpeakersAdvisoryFragment, whose nested
 * abstract Builder takes the fragment instance as seed and builds that injector.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory.SpeakersAdvisoryFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_SpeakersAdvisoryFragment {
  public interface SpeakersAdvisoryFragmentSubcomponent extends AndroidInjector<SpeakersAdvisoryFragment> {
    abstract class Builder extends AndroidInjector.Builder<SpeakersAdvisoryFragment> {}
  }
}
