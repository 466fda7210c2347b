/*
 * Hands a survey fragment its presenter, executors and event bus, each static method writing one
 * field directly; no call depends on another, and a repeated call replaces the earlier value.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class SurveyFragment_MembersInjector {

    public static void injectPresenter(SurveyFragment instance, SurveyContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAppExecutors(SurveyFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectEventBus(SurveyFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
