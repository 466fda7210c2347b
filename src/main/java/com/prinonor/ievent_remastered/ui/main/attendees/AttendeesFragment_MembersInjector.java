/*
 * Static setters used by AttendeesFragment_Factory to place the presenter, the AppExecutors and
 * the event bus into an AttendeesFragment after construction; each is a plain field assignment
 * with no null check.
 */
package com.prinonor.ievent_remastered.ui.main.attendees;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class AttendeesFragment_MembersInjector {

    public static void injectPresenter(AttendeesFragment instance, AttendeesContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }

    public static void injectAppExecutors(AttendeesFragment instance, AppExecutors appDataSource) {
        instance.appExecutors = appDataSource;
    }

    public static void injectEventBus(AttendeesFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
