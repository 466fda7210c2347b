/*
 * Sets PollsFragment's presenter, executors and EventBus fields by plain assignment, one static
 * method per field; each call overwrites its field and the calls may run in any order.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class PollsFragment_MembersInjector {

    public static void injectPresenter(PollsFragment instance, PollsContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectAppExecutors(PollsFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectEventBus(PollsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
