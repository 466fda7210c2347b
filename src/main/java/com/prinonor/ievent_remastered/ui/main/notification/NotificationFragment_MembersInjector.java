/*
 * Sets NotificationFragment's presenter, executors and EventBus fields by plain assignment, one
 * static method each; the calls are independent, and each overwrites its field with the value
 * given.
 */
package com.prinonor.ievent_remastered.ui.main.notification;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class NotificationFragment_MembersInjector {

    public static void injectPresenter(NotificationFragment instance, NotificationContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectAppExecutors(NotificationFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectEventBus(NotificationFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
