/*
 * Drives question submission for the ask-question view: it checks the network through the view,
 * reads the user's name from the share repository, then passes message, session id and name to the
 * chat repository's createChat. The view must be attached first. Only failures come back here,
 * since the listener given to createChat handles only onError.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail.ask_question

import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.agenda.AgendaRepository
import com.prinonor.ievent_remastered.repo.chat.ChatRepository
import com.prinonor.ievent_remastered.repo.general.ShareRepository

class AskQuestionPresenter(private val mAgendaRepo : AgendaRepository,
                           private val mUserRepo: ShareRepository,
                           private val mFirestoreRepo : ChatRepository
) : AskQuestionContract.Presenter {

    override fun start() {

    }

    /**
     * Set by attachView; submitQuestion before that throws an uninitialized property error.
     */
    lateinit var mView: AskQuestionContract.View

    override fun attachView(view: AskQuestionContract.View) {
        this.mView = view
    }

    override fun submitQuestion(askQuestionmessage: String, sessionId: String) {
        // Loading is switched on before the check, so the failing branch must switch it off again.
        mView.setLoading(true)

        if(mView.hasValidInput()){
            mUserRepo.saveUserProfile(object : ShareRepository.ProfileCallback{
                override fun onProfileLoaded(user: UserProfile) {
                    // The name is first and last name joined by one space.
                    saveQuestion(askQuestionmessage,sessionId,user.localizedFirstName+" "+user.localizedLastName)
                }

                override fun onProfileError(message: String) {
                    // A profile failure still submits the question, with an empty name.
                    saveQuestion(askQuestionmessage,sessionId,"")

                }

            })

        }else{
            mView.setLoading(false)
            mView.showError("Please check your internet connection")
        }
    }


    //Send the question with the asker's name to the repository
     fun saveQuestion(message: String, sessionId: String, name:String){
        // On error, loading is cleared and the message goes to showError, which closes the screen
        // after a second.
        mFirestoreRepo.createChat(message, sessionId,name, object : ChatRepository.ChatErrorListener {
            override fun onError(message: String) {
                mView.setLoading(false)
                mView.showError(message)
            }
        })
    }

}
