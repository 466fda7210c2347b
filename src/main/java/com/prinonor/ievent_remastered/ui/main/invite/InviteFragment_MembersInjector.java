/*
 * Static setters that assign a presenter and an AppExecutors to an InviteFragment's fields; each
 * call replaces the earlier value and accepts null.
 */
package com.prinonor.ievent_remastered.ui.main.invite;

import com.prinonor.ievent_remastered.executor.AppExecutors;

public final class InviteFragment_MembersInjector {

    public static void injectPresenter(InviteFragment instance, InviteContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }

    public static void injectAppDataSource(InviteFragment instance, AppExecutors appDataSource) {
        instance.appExecutors = appDataSource;
    }
}
