/*
 * Pairs a view and a presenter for the agenda session detail screen. The presenter drives the UI
 * through the View methods: loading, errors, bookmarks, toasts and launching intents. The view and
 * the speaker adapter call the Presenter methods. The adapter uses only openSpeaker.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail

import android.content.Intent
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.SpeakersItem
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class AgendaDetailContract {
    interface View : BaseView<Presenter> {
        fun setRefreshing(refreshing: Boolean)
        fun showLoading()
        fun hideLoading()
        fun showError(error: String)
        /**
         * Nullable, so the presenter has to cope with there being no session.
         */
        fun getSession(): AgendaSessionsItem?
        fun onSessionLoaded(sessionsItem: AgendaSessionsItem)
        fun showSpeaker(speakersItem: SpeakersItem)
        fun showEmptyState(isEmpty: Boolean)
        fun showBookmarked(gotMarked: Boolean)
        fun showMessage(message: String)
        fun startActivity(intent: Intent)
        fun launchIntent(calendarIntent: Intent)
        fun showToast2(calendar_event_added: String)
        fun isFavorite(): Boolean
    }

    interface Presenter : BasePresenter<View> {
        fun refresh()
        fun openSession(session: AgendaSessionsItem)
        fun openSpeaker(speaker: SpeakersItem)
        fun setSessionBookmarked(bookmark: Boolean, session: AgendaSessionsItem)
        fun openLink(speakerList: String)
        fun openEmail(speakerEmail: String)
        fun openPhone(speakerPhone: String)
        /**
         * Sharing and both calendar actions take the activity together with the session.
         */
        fun shareSession(AgendaDetailActivity: BaseActivity, session: AgendaSessionsItem)
        fun addToCalendar(AgendaDetailActivity: BaseActivity, session: AgendaSessionsItem)
        fun removeFromCalendar(AgendaDetailActivity: BaseActivity, session: AgendaSessionsItem)
        fun trackAnalytics(eventView: Analytics?)

    }
}
