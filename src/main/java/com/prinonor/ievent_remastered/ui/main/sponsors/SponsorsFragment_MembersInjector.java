/*
 * Sets SponsorsFragment's presenter, executors and EventBus fields by plain assignment, one static
 * method per field; each overwrites its field and none depends on another having run.
 */
package com.prinonor.ievent_remastered.ui.main.sponsors;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class SponsorsFragment_MembersInjector {

    public static void injectPresenter(SponsorsFragment instance, SponsorsContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectAppExecutors(SponsorsFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectEventBus(SponsorsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
