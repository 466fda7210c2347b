/*
 * Static setters that assign a presenter and an AppExecutors to a ContactFragment's fields, with
 * no null check and no required order.
 */
package com.prinonor.ievent_remastered.ui.main.contact;

import com.prinonor.ievent_remastered.executor.AppExecutors;

public final class ContactFragment_MembersInjector {

    public static void injectPresenter(ContactFragment instance, ContactContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }

    public static void injectAppDataSource(ContactFragment instance, AppExecutors appDataSource) {
        instance.appExecutors = appDataSource;
    }
}
