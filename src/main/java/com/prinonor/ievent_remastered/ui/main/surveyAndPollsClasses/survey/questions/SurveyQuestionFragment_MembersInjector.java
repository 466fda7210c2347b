/*
 * Writes a survey question fragment's presenter (into mPresenter) and its executors straight into
 * its fields; the two calls are independent and may come in either order.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions;

import com.prinonor.ievent_remastered.executor.AppExecutors;

public final class SurveyQuestionFragment_MembersInjector {

    public static void injectPresenter(SurveyQuestionFragment instance, SurveyQuestionContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectAppExecutors(SurveyQuestionFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
