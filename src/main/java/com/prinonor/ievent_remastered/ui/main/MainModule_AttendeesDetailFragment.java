package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.attendees.detail.AttendeesDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into AttendeesDetailFragment.
 */
public abstract class MainModule_AttendeesDetailFragment {
  public interface AttendeesDetailFragmentSubcomponent extends AndroidInjector<AttendeesDetailFragment> {
    /**
     * The builder takes the AttendeesDetailFragment instance and builds the injector that fills
     * its members.
     */
    abstract class Builder extends AndroidInjector.Builder<AttendeesDetailFragment> {}
  }
}
