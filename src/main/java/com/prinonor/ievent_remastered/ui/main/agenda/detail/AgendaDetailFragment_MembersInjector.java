/*
 * Static setters that write a presenter, an event bus and an AppExecutors into an
 * AgendaDetailFragment's fields; each call overwrites any earlier value and none checks for null.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class AgendaDetailFragment_MembersInjector  {

    public static void injectPresenter(AgendaDetailFragment instance, AgendaDetailContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }

    public static void injectEventBus(AgendaDetailFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAppDataSource(AgendaDetailFragment instance, AppExecutors appDataSource) {
        instance.appExecutors = appDataSource;
    }
}
