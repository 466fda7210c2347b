/*
 * Loads bookmarked sessions in two callback stages. First the bookmark repository returns the
 * stored bookmarks, then these are handed to the agenda repository to fetch the matching sessions.
 * Results and empty outcomes go to the attached view, which must be set through attachView before
 * any load or click.
 */
package com.prinonor.ievent_remastered.ui.main.bookmark

import com.prinonor.ievent_remastered.models.AgendaBookmark
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.repo.agenda.AgendaRepository
import com.prinonor.ievent_remastered.repo.agenda2.AgendaBookmarkRepository
import com.prinonor.ievent_remastered.ui.main.agenda.BaseAgendaContract

class BookmarksPresenter(mBookmarkRepo: AgendaBookmarkRepository, mAgendaRepo: AgendaRepository) : BookmarksContract.Presenter {
    lateinit var mView: BookmarksContract.View
    private val bookmarkRepo: AgendaBookmarkRepository = mBookmarkRepo
    val agendaRepo: AgendaRepository = mAgendaRepo

    override fun start() {
    }

    /**
     * A view of any other type is ignored and mView stays as it was. Reading mView before it is
     * first set throws UninitializedPropertyAccessException.
     */
    override fun attachView(view: BaseAgendaContract.View) {
        if(view is BookmarksContract.View) {
            mView = view
        }
    }

    override fun onSessionClicked(agendaSession: AgendaSessionsItem) {
        mView.showSession(agendaSession)
    }

    /**
     * Both empty outcomes, no bookmarks and no matching sessions, end the same way: the loading
     * indicator is hidden and the same message is shown.
     */
    override fun loadBookmarks() {
        mView.showLoading(true)
        bookmarkRepo.getAllBookmarks(object : AgendaBookmarkRepository.BookmarkListCallback {
            override fun onLoaded(agendasFound: List<AgendaBookmark>) {
                agendaRepo.getBookmarkedSessions(false, agendasFound, object : AgendaRepository.SessionsCallback {
                    override fun onSessionsLoaded(agendaList: List<AgendaSessionsItem>) {
                        mView.showLoading(false)
                        mView.showSessions(agendaList)
                    }
                    override fun onEmpty() {
                        mView.showLoading(false)
                        mView.showMessage("No bookmarks available")
                    }
                })
            }
            override fun onEmpty() {
                mView.showLoading(false)
                mView.showMessage("No bookmarks available")
            }
        })
    }
}
