/*
 * Declares the Dagger-Android subcomponent that injects a QuestionsFragment; its nested Builder
 * receives the fragment instance and builds the injector.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions.QuestionsFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_QuestionsFragment {
  public interface QuestionsFragmentSubcomponent extends AndroidInjector<QuestionsFragment> {
    abstract class Builder extends AndroidInjector.Builder<QuestionsFragment> {}
  }
}
