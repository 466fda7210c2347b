package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into AttendeesFragment.
 */
public abstract class MainModule_AttendeesFragment {
  public interface AttendeesFragmentSubcomponent extends AndroidInjector<AttendeesFragment> {
    /**
     * The builder takes the AttendeesFragment instance and builds the injector that fills its
     * members.
     */
    abstract class Builder extends AndroidInjector.Builder<AttendeesFragment> {}
  }
}
