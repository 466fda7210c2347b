/*
 * Names the injector subcomponent for SurveyFragment, whose Builder takes the fragment as seed and
 * builds the AndroidInjector for it.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.SurveyFragment;

import dagger.android.AndroidInjector;

public abstract class MainModule_SurveyFragment {
  public interface SurveyFragmentSubcomponent extends AndroidInjector<SurveyFragment> {
    abstract class Builder extends AndroidInjector.Builder<SurveyFragment> {}
  }
}
