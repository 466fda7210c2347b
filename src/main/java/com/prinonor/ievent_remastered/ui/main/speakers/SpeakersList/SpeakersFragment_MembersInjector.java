/*
 * Sets a SpeakersFragment's mPresenter and appExecutors fields by plain assignment, one static
 * method each; the two calls share no state and may run in either order.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList;

import com.prinonor.ievent_remastered.executor.AppExecutors;

public final class SpeakersFragment_MembersInjector {

    public static void injectPresenter(SpeakersFragment instance, SpeakersContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectAppExecutors(SpeakersFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
