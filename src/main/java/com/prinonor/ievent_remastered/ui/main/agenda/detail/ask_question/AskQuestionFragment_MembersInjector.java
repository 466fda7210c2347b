/*
 * Sets an AskQuestionFragment's mPresenter from the given presenter; a null argument is stored as
 * is.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail.ask_question;

public final class AskQuestionFragment_MembersInjector  {

    public static void injectPresenter(AskQuestionFragment instance, AskQuestionContract.Presenter presenter)  {
        instance.mPresenter = presenter;

    }
}
