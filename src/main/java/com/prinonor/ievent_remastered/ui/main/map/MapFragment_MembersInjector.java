/*
 * Static setters that give a MapFragment its presenter, event bus and AppExecutors by direct
 * assignment, in any order and without null checks.
 */
package com.prinonor.ievent_remastered.ui.main.map;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class MapFragment_MembersInjector {

    /**
     * Here the target field is presenter, not mPresenter.
     */
    public static void injectPresenter(MapFragment instance, MapContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(MapFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAppDataSource(MapFragment instance, AppExecutors appDataSource) {
        instance.appExecutors = appDataSource;
    }
}
