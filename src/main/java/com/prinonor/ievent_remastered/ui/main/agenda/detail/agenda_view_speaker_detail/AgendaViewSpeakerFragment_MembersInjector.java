/*
 * Single static setter that puts a presenter into an AgendaViewSpeakerFragment's mPresenter field,
 * replacing whatever was there, null included.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail.agenda_view_speaker_detail;

public final class AgendaViewSpeakerFragment_MembersInjector  {

    public static void injectPresenter(AgendaViewSpeakerFragment instance, AgendaViewSpeakerContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }
}
