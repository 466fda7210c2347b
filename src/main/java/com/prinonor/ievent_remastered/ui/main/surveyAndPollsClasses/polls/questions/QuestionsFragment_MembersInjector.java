/*
 * Sets a questions fragment's presenter, executors and event bus by plain field assignment, one
 * static method per field; the methods share no state and can be called in any order, each
 * overwriting its field.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class QuestionsFragment_MembersInjector {

    public static void injectPresenter(QuestionsFragment instance, QuestionsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAppExecutors(QuestionsFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectEventBus(QuestionsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
