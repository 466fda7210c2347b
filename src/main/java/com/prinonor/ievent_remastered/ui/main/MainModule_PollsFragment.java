package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.PollsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into PollsFragment.
 */
public abstract class MainModule_PollsFragment {
  public interface PollsFragmentSubcomponent extends AndroidInjector<PollsFragment> {
    /**
     * The builder takes the PollsFragment instance and builds the injector that fills its members.
     */
    abstract class Builder extends AndroidInjector.Builder<PollsFragment> {}
  }
}
