/*
 * Declares the Dagger-Android subcomponent for SurveyQuestionFragment; the nested Builder is
 * seeded with the fragment and builds the injector used to inject it.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions.SurveyQuestionFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_SurveyQuestionFragment {
  public interface SurveyQuestionFragmentSubcomponent extends AndroidInjector<SurveyQuestionFragment> {
    abstract class Builder extends AndroidInjector.Builder<SurveyQuestionFragment> {}
  }
}
