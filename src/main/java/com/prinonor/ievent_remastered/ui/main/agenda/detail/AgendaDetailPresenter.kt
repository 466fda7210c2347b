/*
 * Presenter for a session detail screen that sits between a view and several repositories. It
 * loads a session, checks and toggles its bookmark, records analytics, and shares the session to
 * Twitter, Facebook and LinkedIn. attachView stores the view and calls start, which fetches the
 * share microsite into shareMicrosite through a callback. Every sharing path reads that field, so
 * a share made before the callback arrives has no link or image. Repository results come back
 * through callbacks that drive the view's refreshing, empty-state, bookmarked and toast
 * indicators. The view must be attached before any other method runs.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import com.prinonor.ievent_remastered.models.AgendaBookmark
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Content
import com.prinonor.ievent_remastered.models.ContentEntitiesItem
import com.prinonor.ievent_remastered.models.LinkedInShare
import com.prinonor.ievent_remastered.models.ShareMicrosite
import com.prinonor.ievent_remastered.models.SpeakersItem
import com.prinonor.ievent_remastered.models.Text
import com.prinonor.ievent_remastered.models.ThumbnailsItem
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.agenda.AgendaRepository
import com.prinonor.ievent_remastered.repo.agenda2.AgendaBookmarkRepository
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource
import com.prinonor.ievent_remastered.repo.general.ShareRepository
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.firebase.messaging.FirebaseMessaging
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * mLinkedInRepo handles profile loading, the login check and LinkedIn posting. The other
 * repositories each serve one concern: sessions, microsite, analytics and bookmarks.
 */
class AgendaDetailPresenter(
        private val mAgendaRepo: AgendaRepository,
        private var mLinkedInRepo: ShareRepository,
        private var mGenRepo: AppRemoteDataSource,
        private var mAnalyticsRepo: AnalyticsDataSource,
        private var mBookmarkRepo: AgendaBookmarkRepository,
) : AgendaDetailContract.Presenter {

    /**
     * This is assigned only in attachView. Any method that reaches the view before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mView: AgendaDetailContract.View
    /**
     * This stays null until the microsite callback delivers a value, and that callback may itself
     * deliver null.
     */
    private var shareMicrosite: ShareMicrosite? = null

    private val facebookPackage = "com.facebook.katana"
    private val twitterPackage = "com.twitter.android"

    fun setShareMicrosite(microsite: ShareMicrosite?) {
        this.shareMicrosite = microsite
    }

    override fun start() {

        // The result is stored in shareMicrosite. Nothing else is done with it here.
        mGenRepo.fetchShareMicrosite(object : AppRemoteDataSource.ShareMicrositeCallback {
            override fun onShareMicrositeLoaded(microsite: ShareMicrosite?) {
                setShareMicrosite(microsite)
            }
        })
    }


    override fun openSession(session: AgendaSessionsItem) {
        mAgendaRepo.saveSession(session)
    }

    /**
     * This looks up sessionId in the bookmark table. When it is found, the view's refreshing and
     * empty-state flags are both set true; when it is not, both are set false.
     * setSessionBookmarked sets the same pair after a save or delete, so the two flags mirror the
     * bookmark state.
     */
    override fun openPhone(sessionId: String) {
        /* checks if this agenda session exists in bookmarks table*/
        mBookmarkRepo.isBookmarked(sessionId, object : AgendaBookmarkRepository.BookmarkCheckCallback {
            override fun onFound() {
                mView.setRefreshing(true)
                mView.showEmptyState(true)
            }

            override fun onNotFound() {
                mView.setRefreshing(false)
                mView.showEmptyState(false)
            }
        })


    }

    /**
     * The bookmark is keyed by the session id's string form, so the save and the delete must build
     * it the same way to match. Failures leave the view unchanged.
     */
    override fun setSessionBookmarked(bookmark: Boolean, session: AgendaSessionsItem) {
        val agendaID = session.sessionId
        if (bookmark) { /* checks if boolean toggle is true adds this session to Bookmarks table*/
            mBookmarkRepo.saveBookmark(AgendaBookmark(agendaID.toString()), object : AgendaBookmarkRepository.BookmarkSaveCallback {
                override fun onSuccess() {
                    mView.setRefreshing(true)
                    mView.showEmptyState(true)
                }

                override fun onFailure() {

                }
            })
        } else { /* checks if boolean toggle is False deletes this session from Bookmarks table*/
            mBookmarkRepo.deleteBookmark(AgendaBookmark(agendaID.toString()), object : AgendaBookmarkRepository.BookmarkSaveCallback {
                override fun onSuccess() {
                    mView.setRefreshing(false)
                    mView.showEmptyState(false)
                }

                override fun onFailure() {

                }
            })
        }
    }


    /**
     * The !! throws a NullPointerException for a null argument before the repository is called.
     * The returned message is ignored.
     */
    override fun trackAnalytics(analytics: Analytics?) {
        mAnalyticsRepo.saveAnalytics(analytics!!, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
            }
        })
    }

    /**
     * This loads the user profile. For a registered attendee (attendeeId greater than 0), push
     * subscription moves from the poll_guest topic to poll_attendee. The view's current session is
     * then shared to LinkedIn after a one-second delay.
     */
    override fun refresh() {
        mLinkedInRepo.loadUserProfile(object : ShareRepository.ProfileCallback {
            override fun onProfileLoaded(user: UserProfile) {
                if (user.attendeeId > 0) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("poll_guest")
                    FirebaseMessaging.getInstance().subscribeToTopic("poll_attendee")
                }
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. The !! throws if the view has no session when the delay expires.
                Handler().postDelayed({
                            postLinkedInShare(mView.getSession()!!)
                        },
                        1000)
            }

            override fun onProfileError(message: String) {
                mView.showToast2("Post does not share")
            }
        })
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * becomes false.
     */
    private fun isAppInstalled(activity: BaseActivity, packageName: String): Boolean {
        val pm: PackageManager = activity.getPackageManager()
        var installed = false
        installed = try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return installed
    }

    /**
     * This shares the session to Twitter. When the app is installed, a text/plain SEND intent
     * carries the name, a blank line and the share link. Otherwise a browser tweet URL is opened
     * instead.
     */
    override fun removeFromCalendar(context: BaseActivity, agendaItem: AgendaSessionsItem) {
        if (isAppInstalled(context, twitterPackage)) {
            val sendIntent = Intent("android.intent.action.SEND")
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT, "${agendaItem.name}\n\n${shareMicrosite?.sharelink}"
            )
            sendIntent.type = "text/plain"
            var installed = false
            // The first handler whose package name contains the Twitter package is pinned with
            // setClassName, so no chooser appears. If none matches, nothing is launched.
            val resInfo = context.packageManager.queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY)
            for (ri in resInfo) {
                val packageName = ri.activityInfo.packageName
                if (packageName.contains("com.twitter.android")) {
                    sendIntent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name)
                    installed = true
                    break
                }
            }
            if (installed) {
                mView.startActivity(sendIntent)
            }
        } else {
            /*  no twitter app, fallback to browser  */
            val tweetIntent2 = Intent()
            tweetIntent2.putExtra(
                    Intent.EXTRA_TEXT, agendaItem.description
            )
            tweetIntent2.action = Intent.ACTION_VIEW
            tweetIntent2.data = Uri.parse("https://twitter.com/intent/tweet?text=" + encodeUrl("${agendaItem.name}\n\n" + (shareMicrosite?.sharelink ?: "")))

            mView.launchIntent(tweetIntent2)
        }

    }

    /**
     * URLEncoder applies form encoding: spaces become "+" and newlines become %0A, so "A B"
     * becomes "A+B". UTF-8 must be supported on every Java platform, so the empty-string branch is
     * not reached in practice.
     */
    private fun encodeUrl(url: String): String {
        var encodedUrl = ""
        encodedUrl = try {
            URLEncoder.encode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            ""
        }
        return encodedUrl
    }

    /**
     * This must be the first call, because start and every callback use mView.
     */
    override fun attachView(view: AgendaDetailContract.View) {
        this.mView = view
        start()
    }

    override fun openSpeaker(speaker: SpeakersItem) {
        mView.showSpeaker(speaker)
    }

    /**
     * The URL is passed to the view's showMessage unchanged.
     */
    override fun openLink(pdfUrl: String) {
        mView.showMessage(pdfUrl)
    }

    /**
     * This loads the session by agendaId, with the view's favorite flag passed to the repository.
     * All three outcomes first clear the bookmarked indicator. An empty result then shows loading,
     * an error shows its message, and a loaded session is handed to the view.
     */
    override fun openEmail(agendaId: String) {
        val isfav = mView.isFavorite()
        mAgendaRepo.getSession(isfav, agendaId, object : AgendaRepository.SessionCallback {
            override fun onEmpty() {
                mView.showBookmarked(false)
                mView.showLoading()
            }

            override fun onError(message: String) {
                mView.showBookmarked(false)
                mView.showError(message)

            }

            override fun onSessionLoaded(agendaSession: AgendaSessionsItem) {
                mView.showBookmarked(false)
                mView.onSessionLoaded(agendaSession)
            }
        })
    }

    /**
     * This opens a Facebook link share of the microsite URL, with the session name as the hashtag.
     * The callback manager is local and every callback is empty, so share results are not
     * observed. Nothing is shown when the microsite has not loaded or the dialog cannot show link
     * content.
     */
    override fun addToCalendar(context: BaseActivity, agendaItem: AgendaSessionsItem) {
        val callbackManager = CallbackManager.Factory.create()
        val shareDialog = ShareDialog(context)
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {}
            override fun onCancel() {}
            override fun onError(error: FacebookException) {}
        })
        if (shareMicrosite != null && ShareDialog.canShow(ShareLinkContent::class.java)) {
            val photo = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareMicrosite?.sharelink))
                    .setShareHashtag(ShareHashtag.Builder()
                            .setHashtag(agendaItem.name)
                            .build())
                    .build()
            shareDialog.show(photo)
        }
    }

    /**
     * The bookmarked indicator is set true before the login check. If the user is logged in,
     * postLinkedInShare takes over. If not, the indicator is cleared and loading is hidden. The
     * result is ignored once the view is no longer active.
     */
    override fun shareSession(context: BaseActivity, agendaItem: AgendaSessionsItem) {
        mView.showBookmarked(true)
        mLinkedInRepo.checkLogin(object : ShareRepository.BooleanCallback {
            override fun onResult(isLogged: Boolean) {
                if (mView.isActive()) {
                    if (isLogged) {
                        postLinkedInShare(agendaItem)
                    } else {
                        mView.showBookmarked(false)
                        mView.hideLoading()
                    }
                }
            }
        })
    }

    /**
     * Without a microsite, the share is sent with text and content left at their defaults. With
     * one, it carries the session name, the microsite image as the single thumbnail and the share
     * link as the single content entity. Both outcomes clear the bookmarked indicator and show a
     * toast.
     */
    fun postLinkedInShare(agendaItem: AgendaSessionsItem) {
        mView.showBookmarked(true)
        val share = LinkedInShare()
        if (shareMicrosite != null) {
            share.text = Text(agendaItem.name)
            val mthumb = arrayListOf<ThumbnailsItem>()
            val item = ThumbnailsItem(shareMicrosite!!.absolute_imagepath)
            mthumb.add(item)
            val mcon = arrayListOf<ContentEntitiesItem>()
            val contentEntitiesItem = ContentEntitiesItem(
                    shareMicrosite!!.sharelink, mthumb)
            mcon.add(contentEntitiesItem)
            share.content = Content(mcon)
        }

        mLinkedInRepo.shareToLinkedIn(share, object : ShareRepository.CompletionCallback {
            override fun onComplete() {
                mView.showBookmarked(false)
                mView.showToast2("Post share successfully!")

            }

            override fun onCompleteError(message: String) {
                mView.showBookmarked(false)
                mView.showToast2(message)

            }

        })
    }


}
