/*
 * Static setters that put an AppExecutors and a presenter into a ChatFragment's fields, each a
 * single unchecked assignment.
 */
package com.prinonor.ievent_remastered.ui.main.chat;

import com.prinonor.ievent_remastered.executor.AppExecutors;

public final class ChatFragment_MembersInjector {

    public static void injectAppDataSource(ChatFragment instance, AppExecutors appDataSource) {
        instance.appExecutors = appDataSource;
    }

    public static void injectPresenter(ChatFragment instance, ChatContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }
}
