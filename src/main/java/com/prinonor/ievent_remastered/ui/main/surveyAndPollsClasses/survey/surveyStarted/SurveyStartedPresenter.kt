/*
 * Drives the survey-started screen. loadSurvey either shows a survey passed in directly, or looks
 * up the current attendee through the user repository, then fetches the survey list and picks the
 * one whose id matches. The attendee flag and id stored during that lookup are what
 * findSurveyInList passes to fetchSurveys, so they must be set before the fetch. startSurvey
 * records the start in the status repository and reports back to the view. attachView must run
 * before loadSurvey or startSurvey, because both use the lateinit view.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted

import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.models.SurveyStarted
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.user.UserRepository
import com.prinonor.ievent_remastered.repo.survey.SurveyRepository
import com.prinonor.ievent_remastered.repo.survey.SurveyStatusRepository

class SurveyStartedPresenter(
    mSurveyLocalRepo: SurveyStatusRepository,
    mSurveyRepo: SurveyRepository,
    mLinkedInLocalRepository: UserRepository
) : SurveyStartedContract.Presenter {
    /**
     * The view's onLoadComplete is called only from the repository callback, so the view hears
     * nothing until the repository answers.
     */
    override fun startSurvey(surveyStarted: SurveyStarted) {
        localRepo.markSurveyStarted(surveyStarted, object:SurveyStatusRepository.SurveyStartCallback {
            override fun onSurveyStarted() {
                mView.onLoadComplete()
            }
        })
    }

    /**
     * Reading this before attachView throws UninitializedPropertyAccessException.
     */
    lateinit var mView: SurveyStartedContract.View
    private var survey: Survey? = null
    /**
     * Stays false and "" until loadSurvey's user callback sets them; findSurveyInList reads both.
     */
    private var attendeeFound = false
    private val localRepo = mSurveyLocalRepo
    private val surveyRepo = mSurveyRepo
    private var linkedInRepo = mLinkedInLocalRepository
    private var attendeeId:String = ""
    override fun start() {

    }

    fun setAttendeeFound(attendeeFound:Boolean){
        this.attendeeFound = attendeeFound
    }
    fun setAttendeeId(attendeeId:String){
        this.attendeeId = attendeeId
    }
    fun setSurvey(s:Survey?){
        survey = s
    }

    /**
     * Progress is shown first, and every path turns it off: at once in the non-null branch, or
     * inside the list callbacks.
     */
    override fun loadSurvey(surveyId: String, survey: Survey?) {
        mView.showProgress(true)
        if (survey==null) {
            this.survey = survey
            // No survey passed in: identify the attendee, then look the survey up in the fetched list
            val attendeeParams: HashMap<String, String> = HashMap()
            // The profile's attendeeId is used only when it is positive; a missing profile, or an
            // id of 0 or less, falls back to the view's user id with attendeeFound false. For
            // example, a profile with attendeeId 42 gives attendeeFound true and attendeeId "42".
            linkedInRepo.loadUser(object: UserRepository.UserCallback{
                override fun onNotFound() {
                    setAttendeeFound(false)
                    // The !! throws NullPointerException if the view returns a null user id.
                    setAttendeeId(mView.getUserId()!!)
                    attendeeParams["attendee_id"] = mView.getUserId()!!
                    findSurveyInList(attendeeParams, surveyId)
                }

                override fun onLoaded(user: UserProfile) {
                    if (user.attendeeId>0){
                        setAttendeeFound(true)
                        setAttendeeId(user.attendeeId.toString())
                        attendeeParams["udid"] = user.attendeeId.toString()
                        findSurveyInList(attendeeParams, surveyId)
                    }else{
                        setAttendeeFound(false)
                        setAttendeeId(mView.getUserId()!!)
                        attendeeParams["attendee_id"] = mView.getUserId()!!
                        findSurveyInList(attendeeParams, surveyId)
                    }
                }
            })
        }else{
            mView.showProgress(false)
            this.survey = survey
            mView.showSurvey(survey)
        }
    }
    /**
     * Depends on loadSurvey having already stored attendeeFound and attendeeId, since those are
     * the values sent to fetchSurveys.
     */
    private fun findSurveyInList(attendeeParams: HashMap<String, String>, surveyId:String) {
        surveyRepo.fetchSurveys(attendeeFound, attendeeId, object:SurveyRepository.SurveyListCallback{
            override fun onSurveysLoaded(list: List<Survey>?) {
                mView.showProgress(false)
                // Takes the first survey with a matching id, so a duplicate id later in the list
                // is ignored; a null list, an empty list or no match all end in
                // showNoSurveyAvailable.
                val findSurvey : Survey? = list?.firstOrNull { it?.surveyId==surveyId }
                if (findSurvey==null) {
                    mView.showNoSurveyAvailable()
                    return
                }
                setSurvey(findSurvey)
                mView.showSurvey(findSurvey)
            }

            // A fetch error is shown the same way as a missing survey, and the message is not
            // used.
            override fun onSurveysError(message: String?) {
                mView.showProgress(false)
                mView.showNoSurveyAvailable()
            }

        })
    }


    override fun attachView(view: SurveyStartedContract.View) {
        this.mView = view
    }

}
