/*
 * Sets SpeakersAdvisoryFragment's presenter and eventBus fields by plain assignment, one static
 * method each; each call overwrites its field, and the two are independent.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory;

import org.greenrobot.eventbus.EventBus;

public final class SpeakersAdvisoryFragment_MembersInjector {

    public static void injectPresenter(SpeakersAdvisoryFragment instance, SpeakersAdvisoryContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(SpeakersAdvisoryFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
