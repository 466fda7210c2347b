/*
 * Declares the contract for asking a question about a session: the presenter submits question text
 * with a session id, and the view reports input validity, loading state and error messages.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail.ask_question

import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class AskQuestionContract {
    interface View: BaseView<Presenter> {
        fun hasValidInput(): Boolean
        fun setLoading(loading: Boolean)
        fun showError(msg: String)
    }

    interface Presenter: BasePresenter<View> {
        fun submitQuestion(question: String, session_id: String)
    }
}
