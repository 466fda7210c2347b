/*
 * Static setters that write an event bus, an AppExecutors and a presenter into a
 * BookmarksFragment's fields; no setter depends on another, so call order does not matter and
 * repeated calls keep the last value.
 */
package com.prinonor.ievent_remastered.ui.main.bookmark;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class BookmarksFragment_MembersInjector  {

    public static void injectEventBus(BookmarksFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAppDataSource(BookmarksFragment instance, AppExecutors appDataSource) {
        instance.appExecutors = appDataSource;
    }

    public static void injectPresenter(BookmarksFragment instance, BookmarksContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }
}
