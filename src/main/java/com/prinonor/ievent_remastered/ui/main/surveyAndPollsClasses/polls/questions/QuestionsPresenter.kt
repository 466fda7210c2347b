/*
 * Connects a poll question screen to a remote poll repository, a local poll store, a user
 * repository and an analytics source. openPoll either shows a poll it is given or looks up the
 * stored user to choose between attendee id and device UDID, stores that choice, and fetches the
 * poll. submitAnswer and skipQuestion build a SubmitAnswerHelper for one question, save it locally
 * and move the view forward; only on the last question is the helper passed to sendAnswer, which
 * adds the user identity and posts it remotely. attachView must run first because mView is
 * lateinit, and submit and skip return silently until a poll is held.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions

import android.text.TextUtils

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.analytics2.PollRepository
import com.prinonor.ievent_remastered.repo.user.UserRepository
import com.prinonor.ievent_remastered.repo.poll.RemotePollRepository
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract

import java.util.ArrayList
import java.util.HashMap

/**
 * --- QuestionsPresenter ---
 *
 * Handles loading polls, analytics, and submitting poll answers (with skip and retry logic).
 */
class QuestionsPresenter(
    private val mPollsRepo: RemotePollRepository,
    private var mAnalyticsRepo: AnalyticsDataSource,
    private var mLinkedInLocalRepository: UserRepository,
    private val mPollLocalRepo: PollRepository
) : QuestionsContract.Presenter {

    /**
     * Set only by attachView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mView: QuestionsContract.View
    /**
     * Filled by openPoll or a successful fetchPoll; submitAnswer and skipQuestion do nothing while
     * it is null, and sendAnswer's success path force-unwraps it.
     */
    private var poll: Poll? = null
    /**
     * Assigned only in sendAnswer and only for a user with a positive attendeeId; once set, every
     * later sendAnswer skips the user lookup and sends as that attendee.
     */
    private lateinit var currentUser: UserProfile
    /**
     * Written by openPoll through setAttendee and setAttendeeId before fetchPoll reads both;
     * attendeeId holds either the numeric attendee id as text or the UDID.
     */
    private var isAttendee = false
    private var attendeeId = ""


    fun getPollsRepo(): RemotePollRepository {
        return mPollsRepo
    }

    fun getView(): QuestionsContract.View {
        return mView
    }

    /**
     * A view of any other type is ignored, leaving mView unset.
     */
    override fun attachView(view: BaseQuestionContract.View) {
        if (view is QuestionsContract.View) {
            mView = view
        }
    }

    override fun start() {}

    /**
     * Unlocks the poll for a known attendee; otherwise adds the UDID to the request map.
     */
    override fun loadPoll(pollId: String) {
        val map = HashMap<String, Any>()
        mLinkedInLocalRepository.loadUser(object : UserRepository.UserCallback {
            override fun onLoaded(user: UserProfile) {
                // Any non-zero id counts as an attendee here, while openPoll requires a positive
                // one. For example, an attendeeId of 42 sends attendee_id "42" and isUnlocked
                // "true" to unlockPoll.
                if (user.attendeeId != 0) {
                    map["attendee_id"] = user.attendeeId.toString()
                    map["isUnlocked"] = "true"
                    getPollsRepo().unlockPoll(map, pollId)
                } else {
                    // getUdid must return non-null here, or the !! throws inside the callback.
                    val udid = getView().getUdid()!!
                    map["udid"] = udid
                }
            }
            override fun onNotFound() {
                val udid = getView().getUdid()!!
                map["udid"] = udid
            }


        })

    }

    /**
     * Fetches poll details for the given poll id.
     */
    private fun fetchPoll(map: HashMap<String, String>, pollId: String?) {
        // pollId must be non-null. Identity comes from the isAttendee and attendeeId fields rather
        // than the map, so openPoll sets them first. All three outcomes clear the loading state.
        mPollsRepo.fetchPoll(isAttendee, attendeeId, pollId!!, object : RemotePollRepository.PollCallback {
            override fun onSuccess(poll: Poll) {
                getView().setLoading(false)
                // The poll is stored before it is shown so that submit and skip can use it once
                // the view reacts.
                setPoll(poll)
                getView().showPoll(poll)
            }

            override fun onError(message: String?) {
                getView().setLoading(false)
                getView().showEmptyState()
            }

            override fun onApiError(message: String?) {
                getView().setLoading(false)
                getView().showServerError(message)
            }
        })
    }

    /**
     * Shows the given poll, or fetches it as attendee or by UDID when none was passed.
     */
    override fun openPoll(pollId: String?, poll: Poll?) {
        mView.setLoading(true)
        if (poll == null) {
            // This assigns null, so any earlier poll is dropped until the fetch succeeds.
            this.poll = poll
            val map = HashMap<String, String>()
            mLinkedInLocalRepository.loadUser(object : UserRepository.UserCallback {
                override fun onNotFound() {
                    setAttendee(false)
                    map["udid"] = getView().getUdid()!!
                    setAttendeeId(getView().getUdid()!!)
                    fetchPoll(map, pollId)
                }

                override fun onLoaded(user: UserProfile) {
                    // A zero or negative attendeeId is handled like a missing user, with the UDID
                    // used as the identity.
                    if (user.attendeeId > 0) {
                        setAttendee(true)
                        map["attendee_id"] = user.attendeeId.toString()
                        setAttendeeId(user.attendeeId.toString())
                        fetchPoll(map, pollId)
                    } else {
                        setAttendee(false)
                        map["udid"] = getView().getUdid()!!
                        setAttendeeId(getView().getUdid()!!)
                        fetchPoll(map, pollId)
                    }
                }
            })
        } else {
            // A poll that was passed in skips the user lookup and network fetch entirely.
            mView.setLoading(false)
            this.poll = poll
            mView.showPoll(poll)
        }
    }

    /**
     * Sends analytics data silently to the repository.
     */
    override fun sendAnalytics(analytics: Analytics) {
        // The returned message is discarded, so the view never learns whether saving succeeded.
        mAnalyticsRepo.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
            }
        })
    }

    /**
     * Stores the checked answers locally and moves to the next question; on the last question
     * the answers are also sent.
     */
    override fun submitAnswer(index: Int, newList: MutableList<OptionsItem>) {
        // Checked options add their ids in list order. The text of the last checked option with a
        // non-empty answerText wins: if A is checked with no text and B is checked with "hi", the
        // result is answerIds [A, B] and text "hi".
        val ques = SubmitAnswerHelper()
        val poll = poll ?: return

        val answerIds = ArrayList<String>()
        for (option in newList) {
            if (option.isOptionChecked) {
                answerIds.add(option.id)
                if (option.answerText != null && !TextUtils.isEmpty(option.answerText)) {
                    ques.text = option.answerText.toString()
                }
            }
        }

        ques.pollId = poll.pollId
        // get(index) throws if index is out of range; if questionData is null, the id becomes the
        // string "null".
        ques.questionId = poll.questionData?.get(index)?.questionId.toString()
        ques.answerIds = answerIds
        ques.currentQuesIndex = index

        val currentQue = poll.questionData?.getOrNull(index)
        val nextQue = poll.questionData?.getOrNull(index + 1)

        // On the last question, remote sending waits for the local save to report onDone.
        if (nextQue == null) {

            ques.status = "pending"
            mPollLocalRepo.submitAnswer(ques, poll.questionData, object : PollRepository.SubmitCallback {
                override fun onDone() {
                    sendAnswer(ques, index, true)
                }

                })
        } else {
            // On earlier questions, the view moves to index + 1 at once, and the local save
            // finishes without being awaited.
            poll.isAnyQuestionSkip = true
            mView.showPollAndNext(poll.pollId, poll, index + 1, false)
            mPollLocalRepo.submitAnswer(ques, poll.questionData, object : PollRepository.SubmitCallback{
                override fun onDone() {
                }

            })
        }
    }

    /**
     * Skips current question and submits a "skip" response to repository.
     */
    override fun skipQuestion(index: Int, newList: MutableList<OptionsItem>) {
        val poll = poll ?: return

        val ques = SubmitAnswerHelper()
        val ansArray = ArrayList<String>()
        // A skip is recorded as the single answer id "skip", never as an empty list.
        ansArray.add(0, "skip")

        ques.pollId = poll.pollId.toString()
        ques.questionId = poll.questionData?.get(index)?.questionId.toString()
        ques.answerIds = ansArray
        ques.currentQuesIndex = index

        val queType = poll.questionData?.get(index)?.type
        // Compared case-insensitively. The !! throws if questionData or the question's type is
        // null at this index.
        if (queType?.equals("descriptive", ignoreCase = true)!!) {
            ques.text = "skip"
        }

        val currentQue = poll.questionData?.getOrNull(index)
        val nextQue = poll.questionData?.getOrNull(index + 1)

        if (nextQue == null) {


            ques.status = "pending"
            mPollLocalRepo.submitAnswer(ques, poll.questionData, object : PollRepository.SubmitCallback {
                override fun onDone() {
                    // isLast is false here, so a skipped final question does not switch the view
                    // into its submitting state.
                    sendAnswer(ques, index, false)
                }
            })
        } else {
            mPollLocalRepo.submitAnswer(ques, poll.questionData, object : PollRepository.SubmitCallback {
                override fun onDone() {

                }
            })
            poll.isAnyQuestionSkip = true
            mView.showPollAndNext(poll.pollId, poll, index + 1, false)
        }
    }

    /**
     * Sends the answer to the backend with the attendee id, or the UDID when there is no attendee.
     */
    override fun sendAnswer(submitAnswerHelper: SubmitAnswerHelper, index: Int, isLast: Boolean) {
        // Both identity fields are cleared so that only one of them, aId or uId, is filled below.
        submitAnswerHelper.uId = ""
        submitAnswerHelper.aId = ""

        if (isLast) mView.setSubmitting(true)

        val callback = object : RemotePollRepository.AnswerCallback {
            override fun onSuccess(message: String) {
                // Callbacks may arrive after the screen has gone, so the view is only touched
                // while it reports active.
                if (getView().isActive()) {
                    // 🔑 kisi bhi index pe thi, hum to next hi dikhayenge
                    getView().setSubmitting(false)
                    getView().setAnswerSubmitted(true)

                    val current = getPoll()!!.questionData?.getOrNull(index)

                    // yahi pe next question dikhao (index + 1)
                    getView().showPollAndNext(
                        getPoll()?.pollId,
                        getPoll()!!,
                        index + 1,
                        false
                    )
                }
            }

            override fun onError(message: String) {
                if (getView().isActive()) {
                    // The same helper and index are handed back so that a retry can call
                    // sendAnswer with an identical payload. The answer is still marked submitted
                    // on error.
                    getView().showSubmitRetry(submitAnswerHelper, index)
                    getView().setSubmitting(false)
                    getView().setAnswerSubmitted(true)
                    getView().showErrorMessage(message)
                }
            }
        }

        // The first call reads the user. A non-attendee is never cached, so that user is looked up
        // again on every call.
        if (!::currentUser.isInitialized) {
            mLinkedInLocalRepository.loadUser(object : UserRepository.UserCallback {
                override fun onLoaded(user: UserProfile) {
                    if (user.attendeeId > 0) {
                        currentUser = user
                        submitAnswerHelper.aId = currentUser.attendeeId.toString()
                        getPollsRepo().submitAnswer(submitAnswerHelper, callback)
                    } else {
                        // toString turns a null UDID into the text "null" instead of throwing,
                        // unlike openPoll's !!.
                        submitAnswerHelper.uId = getView().getUdid().toString()
                        getPollsRepo().submitAnswer(submitAnswerHelper, callback)
                    }
                }

                override fun onNotFound() {
                    submitAnswerHelper.uId = getView().getUdid().toString()
                    getPollsRepo().submitAnswer(submitAnswerHelper, callback)
                }
            })
        } else {
            // Only reached after an attendee was cached, so aId is always a positive id here.
            submitAnswerHelper.aId = currentUser.attendeeId.toString()
            mPollsRepo.submitAnswer(submitAnswerHelper, callback)
        }
    }


    override fun setOptionChecked(index: Int, isOptionChecked: Boolean) {
        // Option state stays in the view; the presenter only forwards calls to it.
        mView.setOptionChecked(index, isOptionChecked)
    }

    override fun selectOption(index: Int) {
        mView.selectOption(index)
    }

    override fun updateTextAnswer(index: Int, text: String) {
        mView.setAnswerText(index, text)
    }

    /**
     * Sets the current poll data.
     */
    fun setPoll(newPoll: Poll?) {
        // Replaces the poll that submitAnswer, skipQuestion and sendAnswer read.
        this.poll = newPoll
    }

    /**
     * Returns the currently loaded poll details.
     */
    fun getPoll(): Poll? {
        return poll
    }




    /**
     * Sets whether current user is an attendee.
     */
    fun setAttendee(attendee: Boolean) {
        isAttendee = attendee
    }

    /**
     * Sets attendee ID for poll-related operations.
     */
    fun setAttendeeId(id: String) {
        // fetchPoll sends this value as the attendee id even when it holds a UDID.
        attendeeId = id
    }
}
