/*
 * Sets SpeakerDetailFragment's executors, presenter and EventBus fields by plain assignment; the
 * presenter must be set before the fragment's onCreateView, which attaches the view to it.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.detail;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import org.greenrobot.eventbus.EventBus;

public final class SpeakerDetailFragment_MembersInjector {

    public static void injectAppExecutors(SpeakerDetailFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectPresenter(SpeakerDetailFragment instance, SpeakerDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(SpeakerDetailFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
