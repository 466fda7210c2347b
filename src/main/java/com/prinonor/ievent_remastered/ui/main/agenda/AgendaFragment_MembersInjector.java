/*
 * Static setters that each copy one dependency into a field of an AgendaFragment, with no null
 * check, so calls may come in any order.
 */
package com.prinonor.ievent_remastered.ui.main.agenda;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class AgendaFragment_MembersInjector{

    public static void injectPresenter(AgendaFragment instance, AgendaContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }


    /**
     * Sets appExecutors from the AppExecutors argument.
     */
    public static void injectAppDataSource(AgendaFragment instance, AppExecutors appDataSource) {
        instance.appExecutors = appDataSource;
    }

    public static void injectEventBus(AgendaFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
