/*
 * Gives the Dagger-Android subcomponent for SurveyStartedFragment; the nested Builder receives the
 * fragment instance and builds the injector that injects it.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted.SurveyStartedFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_SurveyStartedFragment {
  public interface SurveyStartedFragmentSubcomponent extends AndroidInjector<SurveyStartedFragment> {
    abstract class Builder extends AndroidInjector.Builder<SurveyStartedFragment> {}
  }
}
