/*
 * Runs a survey question screen: it loads a survey, records each answer or skip, and sends the
 * final submission. loadSurvey either shows a survey passed in or works out an id from the stored
 * user profile (a positive attendeeId, otherwise the view's id) and fetches by that id, keeping
 * the result in survey. submitAndGetNextQuestion and skipQuestion build a SubmitAnswerHelper for
 * the current index and save it through the attendees SurveyRepository. Before the last question
 * they move the view on; at the last one they mark it "pending" and call submitAnswer once the
 * save reports done. attachView must run before any method that uses mView.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions

import android.text.TextUtils
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.survey.SurveyRepository
import com.prinonor.ievent_remastered.repo.user.UserRepository
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract

/**
 * mSurveyRepo fetches surveys and posts the final submission, mSurveyLocalRepo from the attendees
 * package saves every answer first, and mLinkedInLocalRepository supplies the stored user profile.
 */
class SurveyQuestionPresenter(private val mSurveyRepo : SurveyRepository,private var mAnalyticsRepo : AnalyticsDataSource,private var mLinkedInLocalRepository: UserRepository, private val mSurveyLocalRepo:com.prinonor.ievent_remastered.repo.attendees.SurveyRepository):
    SurveyQuestionContract.Presenter {

    /**
     * Cached by the first submitAnswer that loads a user with a positive attendeeId, so later
     * submits skip the profile lookup.
     */
    private var currentUser: UserProfile? = null
    /**
     * Every answer path reads question data from here and does nothing while it is null.
     */
    var survey: Survey? = null
    /**
     * Set in loadSurvey before fetchSurveyWith reads it and attendeeId.
     */
    var isAttendee: Boolean = false
    var attendeeId:String=""


    override fun updateTextAnswer(questionIndex: Int, text: String) {
        mView.setAnswerText(questionIndex,text)
    }

    override fun sendAnalytics(analytics: Analytics) {
        // The returned message is ignored, so nothing reports back whether the save worked.
        mAnalyticsRepo.saveAnalytics(analytics,object:AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
            }
        })
    }

    override fun attachView(view: BaseQuestionContract.View) {
        // Views of any other type are ignored and leave mView unset.
        if(view is SurveyQuestionContract.View){
            this.mView = view
        }
    }

    override fun setOptionChecked(optionIndex: Int, isChecked: Boolean) {
        mView.setOptionChecked(optionIndex, isChecked)
    }


    override fun selectOption(questionNo: Int) {
        mView.selectOption(questionNo)
    }

    override fun start() {

    }

    /**
     * lateinit, so touching it before attachView throws UninitializedPropertyAccessException.
     */
    lateinit var mView: SurveyQuestionContract.View

     override fun loadSurvey(surveyId: String, survey: Survey?) {

        mView.setLoading(true)
        // With no survey given, the user is resolved before fetching; a profile with attendeeId 42
        // gives isAttendee=true and attendeeId "42".
        if (survey == null) {
            this.survey = survey
            val map: HashMap<String, String> = HashMap<String, String>()
            mLinkedInLocalRepository.loadUser(object : UserRepository.UserCallback {
                override fun onLoaded(user: UserProfile) {
                    if (user.attendeeId > 0) {
                        this@SurveyQuestionPresenter.isAttendee = true
                        map["udid"] = java.lang.String.valueOf(user.attendeeId)
                        attendeeId = user.attendeeId.toString()
                        fetchSurveyWith(map, surveyId)
                    } else {
                        this@SurveyQuestionPresenter.isAttendee = false
                        // Falls back to the id held by the view; the !! throws if the view returns
                        // null.
                        map["attendee_id"] = mView.currentAttendeeId()!!
                        attendeeId = mView.currentAttendeeId()!!
                        fetchSurveyWith(map, surveyId)
                    }
                }

                override fun onNotFound() {
                    this@SurveyQuestionPresenter.isAttendee = false
                    map["attendee_id"] = mView.currentAttendeeId()!!

                    attendeeId = mView.currentAttendeeId()!!
                    fetchSurveyWith(map, surveyId)
                }
            })
        } else {
            // A survey handed in is shown at once, with no fetch.
            mView.setLoading(false)
            this.survey = survey
            mView.showSurvey(survey)
        }
    }




     private fun fetchSurveyWith(map: HashMap<String, String>, surveyId: String){
        // Each outcome clears loading first; unavailable shows the given message, while an error
        // shows the empty state.
        mSurveyRepo.fetchSurvey(isAttendee,attendeeId,surveyId, object : SurveyRepository.SurveyCallback {
            override fun onSurveyUnavailable(message: String?) {
                mView.setLoading(false)
                mView.showMessage(message)
            }

            override fun onSurveyLoaded(survey: Survey) {
                mView.setLoading(false)
                this@SurveyQuestionPresenter.survey = survey
                mView.showSurvey(survey)
            }

            override fun onError(error: String?) {
                mView.setLoading(false)
                mView.showNoSurvey()
            }
        })
    }

    /**
     * Records the checked options of one question, then advances the view or, on the last
     * question, starts the final submit.
     */
    override fun submitAndGetNextQuestion(currentQuestionIndex: Int, newList: List<OptionsItem>) {

        val questionAnswerHelper = SubmitAnswerHelper()
        if (survey != null) {
            val answerIds = ArrayList<String>()
            // Only checked options count, and if several carry text the last non-empty one wins.
            for (i in newList.indices) {
                if (newList[i].isOptionChecked) {
                    answerIds.add(newList[i].id)
                    if (newList[i].answerText != null && !TextUtils.isEmpty(newList[i].answerText)) {
                        questionAnswerHelper.text = newList[i].answerText.toString()
                    }
                }
            }
            questionAnswerHelper.surveyId = survey!!.surveyId
            // List.get throws on an out-of-range index; a null questionData gives the string
            // "null" as the id.
            questionAnswerHelper.questionId = survey!!.questionData?.get(currentQuestionIndex)?.questionId.toString()
            questionAnswerHelper.answerIds = answerIds
            questionAnswerHelper.currentQuesIndex=currentQuestionIndex
            val currentQuestion = survey!!.questionData?.getOrNull(currentQuestionIndex)
            // The next index decides the path: with 5 questions, index 4 finds no next question
            // and takes the final-submit branch.
            val nextQuestion = survey!!.questionData?.getOrNull(currentQuestionIndex + 1)
            if (nextQuestion == null) {
                //lastQuestion
                questionAnswerHelper.status="pending"
                // Only the last answer is saved with status "pending".
                mSurveyLocalRepo.submitAnswer(questionAnswerHelper, survey!!.questionData,object:com.prinonor.ievent_remastered.repo.attendees.SurveyRepository.SubmitCallback{
                    override fun onDone() {
                        // The server submit starts only after the save reports done, with the
                        // submitting state shown.
                        submitAnswer(questionAnswerHelper,currentQuestionIndex,true)
                    }
                })

            } else {
                //not last
                survey?.isAnyQuestionSkip=true
                // The view moves to the next page at once, without waiting for the save.
                mView.showQuestionPage(survey?.surveyId!!, survey!!, currentQuestionIndex + 1, false)
                mSurveyLocalRepo.submitAnswer(questionAnswerHelper, survey!!.questionData,object:com.prinonor.ievent_remastered.repo.attendees.SurveyRepository.SubmitCallback{
                    override fun onDone() {
                    }
                })

            }

            }




    }

    /**
     * Same flow as submitAndGetNextQuestion, but the answer ids hold only "skip".
     */
    override fun skipQuestion(currentQuestionIndex: Int, newList: List<OptionsItem>) {
        if (survey!=null) {
            val questionRequestHelper = SubmitAnswerHelper()
            val answer = java.util.ArrayList<String>()
            answer.add(0, "skip")
            questionRequestHelper.surveyId = survey!!.surveyId.toString()
            questionRequestHelper.questionId = survey!!.questionData?.get(currentQuestionIndex)?.questionId.toString()
            questionRequestHelper.answerIds = answer
            questionRequestHelper.currentQuesIndex=currentQuestionIndex
        // Descriptive questions also get "skip" as text; the !! throws if questionData or the type
        // is null.
        if(survey?.questionData?.get(currentQuestionIndex)?.type?.equals("descriptive",ignoreCase = true)!!){
            questionRequestHelper.text="skip"
          }
            val currentQuestion = survey!!.questionData?.getOrNull(currentQuestionIndex)

            val nextQuestion = survey!!.questionData?.getOrNull(currentQuestionIndex + 1)
            if (nextQuestion == null) {
                //lastQuestion
                questionRequestHelper.status="pending"
                mSurveyLocalRepo.submitAnswer(questionRequestHelper, survey!!.questionData,object:com.prinonor.ievent_remastered.repo.attendees.SurveyRepository.SubmitCallback{
                    override fun onDone() {
                        // Passes false so no submitting state is shown for a skipped last
                        // question.
                        submitAnswer(questionRequestHelper,currentQuestionIndex,false)
                    }
                })
            } else {
                //not last
                survey?.isAnyQuestionSkip=true
                mView.showQuestionPage(survey?.surveyId!!, survey!!, currentQuestionIndex + 1, false)
                mSurveyLocalRepo.submitAnswer(questionRequestHelper, survey!!.questionData,object:com.prinonor.ievent_remastered.repo.attendees.SurveyRepository.SubmitCallback{
                    override fun onDone() {
                    }
                })

            }
        }

    }

    /**
     * Fills in one user id on the helper and posts it, sending the view on to the next page or
     * into a retry dialog.
     */
    override fun submitAnswer(submitAnswerHelper: SubmitAnswerHelper,currentQuestionIndex: Int,showLoading: Boolean) {
        // Both ids are cleared so that exactly one of them gets filled below.
        submitAnswerHelper.uId=""
        submitAnswerHelper.aId=""
        if(showLoading){
        mView.setSubmitting(true)}
        val callback1: SurveyRepository.SurveySubmitCallback =
            object: SurveyRepository.SurveySubmitCallback {
            override fun onSubmitSuccess(message: String) {
                // Results that arrive after the view stops being active are dropped.
                if (mView.isActive()) {
                    mView.setSubmitting(false)
                    mView.setSkipVisible(true)
                    val currentQuestion = survey!!.questionData?.getOrNull(currentQuestionIndex)
                    if (survey?.surveyId!=null) {

                        // On success the view moves past the submitted question.
                        mView.showQuestionPage(survey?.surveyId!!,
                            survey!!, currentQuestionIndex + 1, false)
                    }
                }
            }

            override fun onSubmitError(message: String) {
                if (mView.isActive()) {
                    mView.setSubmitting(false)
                    mView.setSkipVisible(true)
                    // The retry dialog gets the same helper and index, so a retry can post the
                    // same answers again.
                    mView.showRetryDialog(submitAnswerHelper,currentQuestionIndex)
                    mView.showError(message)
                }
            }
        }
        // With no cached user, a profile with a positive attendeeId fills aId and is cached;
        // anything else fills uId from the view.
        if (currentUser == null) {
            mLinkedInLocalRepository.loadUser(object:UserRepository.UserCallback{
                override fun onLoaded(user: UserProfile) {
                    if (user.attendeeId>0) {
                        currentUser=user
                        submitAnswerHelper.aId = currentUser!!.attendeeId.toString()
                        mSurveyRepo.submitAnswers(submitAnswerHelper, callback1)
                    } else {
                        // toString on a null id from the view gives the string "null".
                        submitAnswerHelper.uId = mView.currentAttendeeId().toString()
                        mSurveyRepo.submitAnswers(submitAnswerHelper, callback1)
                    }
                }

                override fun onNotFound() {
                    submitAnswerHelper.uId = mView.currentAttendeeId().toString()
                    mSurveyRepo.submitAnswers(submitAnswerHelper, callback1)
                }
            })
        } else {

            // A cached user always has a positive attendeeId, so this branch always fills aId.
            submitAnswerHelper.aId = currentUser!!.attendeeId.toString()
            mSurveyRepo.submitAnswers(submitAnswerHelper, callback1)
        }
    }

}
