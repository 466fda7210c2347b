/*
 * Loads the survey list for the current user and hands the result to the attached view. start()
 * asks the user repository for a profile and picks an identity: a positive attendee id turns
 * survey-only mode on, while a missing profile or non-positive id falls back to the device id.
 * That choice is stored in fields that requestSurveys reads when it fetches. attachView must run
 * before start, startSurvey or openSurvey, because every callback goes through mView.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.general.ShareRepository
import com.prinonor.ievent_remastered.repo.survey.SurveyRepository
import com.prinonor.ievent_remastered.repo.survey.SurveyStatusRepository
import com.prinonor.ievent_remastered.repo.user.UserRepository

class SurveyPresenter(
    private val mSurveyRepo: SurveyRepository,
    private val mLinkedInLocal: ShareRepository,
    private val mLinkedInLocalRepo: UserRepository,
    private var mAnalyticsRepo: AnalyticsDataSource,
    private val mSurveyLocalRepo: SurveyStatusRepository
) : SurveyContract.Presenter {
    /**
     * Set only by attachView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var mView: SurveyContract.View
    private var surveyOnly = false
    /**
     * Nullable, but isLoading force-unwraps it, so setLoading(null) makes a later isLoading call
     * throw.
     */
    private var loading: Boolean? = false
    private var udidOrAttendeeId = ""

    override fun startSurvey(surveyId: String) {
        // The view only learns whether this survey was already started; the actual navigation is
        // left to the view.
        mSurveyLocalRepo.checkSurveyStarted(
            surveyId,
            object : SurveyStatusRepository.SurveyStatusCallback {
                override fun onStarted() {
                    mView.navigateToSurvey(true)
                }

                override fun onNotStarted() {
                    mView.navigateToSurvey(false)
                }
            })
    }

    fun setLoading(b: Boolean?) {
        loading = b
    }

    override fun sendAnalytics(analytics: Analytics) {
        // The repository's message reply is ignored.
        mAnalyticsRepo.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
            }
        })
    }

    override fun isLoading() = loading!!

    /**
     * Fetches nothing: it only stores the login check result as the flag that isLoading reports.
     */
    override fun loadSurveys() {
        mLinkedInLocal.checkLogin(object : ShareRepository.BooleanCallback {
            override fun onResult(logged: Boolean) {
                setLoading(logged)
            }
        })
    }

    override fun openSurvey(surveyId: String?) {
        // A null id is silently ignored.
        surveyId?.let {
            mView.onSurveySelected(it)
        }
    }

    fun setSurveyOnly(surveyOnly: Boolean) {
        this.surveyOnly = surveyOnly
    }

    fun setUdidOrAttendeeId(string: String) {
        this.udidOrAttendeeId = string
    }

    override fun start() {
        val params = hashMapOf<String, String>()

        mLinkedInLocalRepo.loadUser(object : UserRepository.UserCallback {
            override fun onNotFound() {
                setSurveyOnly(false)
                // getDeviceId is force-unwrapped, so a null device id throws NullPointerException
                // here.
                setUdidOrAttendeeId(mView.getDeviceId()!!)
                params["udid"] = mView.getDeviceId()!!
                requestSurveys(params)
            }

            override fun onLoaded(user: UserProfile) {
                // Only a positive attendee id counts; 0 or a negative value takes the device-id
                // branch below.
                if (user.attendeeId > 0) {
                    setSurveyOnly(true)
                    setUdidOrAttendeeId(user.attendeeId.toString())
                    params["attendee_id"] = user.attendeeId.toString()
                    requestSurveys(params)
                } else {
                    setSurveyOnly(false)
                    setUdidOrAttendeeId(mView.getDeviceId()!!)
                    params["udid"] = mView.getDeviceId()!!
                    requestSurveys(params)
                }
            }
        })
    }

    // The request itself is driven by surveyOnly and udidOrAttendeeId; the map is not read here.
    private fun requestSurveys(map: HashMap<String, String>) {
        // When offline, only showError runs: no fetch happens and no loading indicator is shown.
        if (mView.isConnected()) {
            mView.showLoading(true)
            mSurveyRepo.fetchSurveys(surveyOnly,
                udidOrAttendeeId,
                object : SurveyRepository.SurveyListCallback {
                    override fun onSurveysLoaded(surveyList: List<Survey>?) {
                        // Results that arrive after the view is inactive are dropped, while the
                        // error callback updates the view without this check.
                        if (mView.isActive()) {
                            // A null list becomes -1, so null and empty lists both reach the "No
                            // survey available" branch; a list of 3 surveys is shown.
                            if ((surveyList?.size ?: -1) > 0) {
                                mView.showSurveys(surveyList!!)
                                mView.showLoading(false)
                            } else {
                                mView.showLoading(false)
                                mView.showNoRecordMessage("No survey available")
                            }
                        }
                    }

                    override fun onSurveysError(error: String?) {
                        mView.showLoading(false)
                        mView.showNoRecordMessage("No survey available")
                    }
                })
        } else {
            mView.showError()
        }
    }

    override fun attachView(view: SurveyContract.View) {
        this.mView = view
    }
}
