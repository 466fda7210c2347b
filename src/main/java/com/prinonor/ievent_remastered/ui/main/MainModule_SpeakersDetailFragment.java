/*
 * Holds the AndroidInjector subcomponent for SpeakerDetailFragment; Dagger implements the
 * interface and its Builder, which seeds the fragment and builds the injector.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.speakers.detail.SpeakerDetailFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_SpeakersDetailFragment {
  public interface SpeakerDetailFragmentSubcomponent extends AndroidInjector<SpeakerDetailFragment> {
    abstract class Builder extends AndroidInjector.Builder<SpeakerDetailFragment> {}
  }
}
