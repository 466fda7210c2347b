/*
 * Loads polls for PollsFragment and decides how the request identifies the user: attendee_id when
 * the stored user has a positive attendee id, otherwise the device udid taken from the view.
 * fetchPolls checks connectivity, toggles loading and passes results to the view only while it is
 * active. attachView must come before start or selectPoll because the view field is lateinit. A
 * LinkedIn login flag is also filled in asynchronously from ShareRepository.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls

import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.general.ShareRepository
import com.prinonor.ievent_remastered.repo.poll.RemotePollRepository
import com.prinonor.ievent_remastered.repo.user.UserRepository
import javax.inject.Inject

class PollsPresenter @Inject constructor(
    private val mPollsRepo: RemotePollRepository,
    private val mLinkedInRepo: ShareRepository,
    private val mLinkedInLocalRepo:UserRepository
):PollsContract.Presenter {
    override fun start() {
        // A fresh map is built on each start, so an earlier call's key never carries over.
        val params = hashMapOf<String,String>()

        mLinkedInLocalRepo.loadUser(object: UserRepository.UserCallback {
            override fun onLoaded(user: UserProfile) {
                // An attendee id of 42 gives {"attendee_id": "42"}; an id of 0 or below falls back
                // to the udid.
                if (user.attendeeId>0){
                    params["attendee_id"] = user.attendeeId.toString()
                    fetchPolls(params)
                }else{
                    params["udid"] = mView.getUdid()!!
                    fetchPolls(params)
                }
            }

            override fun onNotFound() {
                params["udid"] = mView.getUdid()!!
                fetchPolls(params)
            }
        })
    }

    private fun fetchPolls(params:HashMap<String,String>) {

        if (mView.isConnected()){
            mView.setLoading(true)
            mPollsRepo.fetchPolls(params,object: RemotePollRepository.PollsCallback {
                override fun onSuccess(pollList: List<Poll>?) {
                    if (mView.isActive()){
                        // Null maps to -1, so a null list and an empty list both take the
                        // empty-message branch.
                        val size = pollList?.size ?: -1
                        if (size > 0){
                            mView.showPolls(pollList)
                            mView.setLoading(false)
                        }else{
                            mView.setLoading(false)
                            mView.showEmptyMessage("No polls available")
                        }
                    }
                }

                // Like onSuccess, this path checks isActive before updating the view.
                override fun onError(message: String?) {
                    if (mView.isActive()){
                        mView.setLoading(false)
                        mView.showEmptyMessage("Something went wrong")
                    }
                }

            })
        }else{
            // When offline the repository is never called; the view shows its error with the retry
            // button.
            mView.setLoading(false)
            mView.showError()
        }




    }

    /**
     * Set only by attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mView: PollsContract.View
    override fun attachView(view: PollsContract.View) {
        this.mView = view
    }

    /**
     * Stays false until the checkLogin callback delivers a result.
     */
    private var linkedInConnected:Boolean ?= false

    fun setLinkedInConnected(value:Boolean?){
        this.linkedInConnected = value
    }
    override fun isLinkedInConnected(): Boolean {
        return linkedInConnected!!
    }

    override fun checkLinkedInStatus() {
        mLinkedInRepo.checkLogin(object: ShareRepository.BooleanCallback {
            override fun onResult(value: Boolean) {
                setLinkedInConnected(value)

            }
        })
    }

    /**
     * A null id is ignored; any other id goes back to the view, which does the lookup and
     * navigation.
     */
    override fun selectPoll(pollId: String?) {
        if (pollId != null){
            mView.selectPoll(pollId)
        }
    }
}
