/*
 * Defines the pairing between a question view and its presenter: answer text, option selection and
 * checked state are all addressed by option position, and both sides expose matching calls for
 * them.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses

import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

interface BaseQuestionContract {
    interface View : BaseView<Presenter> {
        fun setAnswerText(optionPosition: Int, answer: String)
        fun setOptionChecked(position: Int, checked: Boolean)
        fun selectOption(position: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun updateTextAnswer(position: Int, text: String)
        fun selectOption(position: Int)
        fun setOptionChecked(position: Int, checked: Boolean)
    }
}
