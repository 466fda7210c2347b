package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.agenda.detail.ask_question.AskQuestionFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into AskQuestionFragment.
 */
public abstract class MainModule_AskQuestionFragment {
  public interface AskQuestionFragmentSubcomponent extends AndroidInjector<AskQuestionFragment> {
    /**
     * The builder takes the AskQuestionFragment instance and builds the injector that fills its
     * members.
     */
    abstract class Builder extends AndroidInjector.Builder<AskQuestionFragment> {}
  }
}
