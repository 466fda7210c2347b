/*
 * Stores the given presenter in a started-survey fragment's mPresenter field by direct assignment.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted;

public final class SurveyStartedFragment_MembersInjector {

    public static void injectPresenter(SurveyStartedFragment instance, SurveyStartedContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
