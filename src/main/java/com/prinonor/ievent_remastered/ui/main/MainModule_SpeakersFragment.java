/*
 * Defines the AndroidInjector subcomponent for SpeakersFragment, with a Builder that is given the
 * fragment and returns its injector.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList.SpeakersFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_SpeakersFragment {
  public interface SpeakersFragmentSubcomponent extends AndroidInjector<SpeakersFragment> {
    abstract class Builder extends AndroidInjector.Builder<SpeakersFragment> {}
  }
}
