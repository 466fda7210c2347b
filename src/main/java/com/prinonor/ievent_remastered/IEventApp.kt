/*
 * Supplies the Dagger injector for the application and, on start, creates the shared analytics
 * tracker, subscribes to push topics and sets up image loading. onCreate first asks isEnabled,
 * then calls super.onCreate, which in a DaggerApplication runs the injection that fills the
 * @Inject fields. Only after that are the companion's instance and mTracker set. Other code, such
 * as EventTracker, reads mTracker through the companion without holding the app, so any such read
 * must come after onCreate.
 */
package com.prinonor.ievent_remastered

import android.content.Context
import android.util.Log
import com.prinonor.ievent_remastered.di.AppComponentImpl
import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.handler.NotificationHelper
import com.prinonor.ievent_remastered.handler.glide.GlideHelper
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.notification.NotificationRepository
import com.prinonor.ievent_remastered.repo.user.UserRepository
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.vip.americas2020.R
import dagger.android.AndroidInjector
import javax.inject.Inject

class IEventApp : BaseApplication() {

    @Inject
    lateinit var networkHandler: ApiClient

    @Inject
    lateinit var notificationHandler: NotificationHelper

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var notificationRepo: NotificationRepository

    @Inject
    lateinit var linkedInLocalRepo: UserRepository

    companion object {
        private val TAG2 = IEventApp::class.java.simpleName

        private lateinit var instance: IEventApp
        /**
         * Reading this before onCreate has assigned it throws
         * UninitializedPropertyAccessException; the setter is private, so only this class assigns
         * it.
         */
        lateinit var mTracker: Tracker
            private set

        val tag: String
            get() = TAG2

    }

    override fun applicationInjector(): AndroidInjector<out IEventApp> {

        // The generated component is given this application before build and is then cast to the
        // injector type that DaggerApplication expects.
        return AppComponentImpl.builder().application(this).build() as AndroidInjector<out IEventApp>
    }

    override fun onCreate() {
        // When disabled, nothing below runs, so injection, the tracker and the push subscriptions
        // are all skipped.
        if (!isEnabled()) {
            return
        }

        super.onCreate()
        instance = this
        val analytics = GoogleAnalytics.getInstance(instance)
        mTracker = analytics.newTracker(R.xml.analytics_tracker)
        initServices()
    }

    private fun initServices() {

        //Firebase Initializer
        FirebaseApp.initializeApp(this as Context)
        val pushNotifications = FirebaseMessaging.getInstance()

        //Firebase push notification topics
        pushNotifications.subscribeToTopic("admin")

        pushNotifications.subscribeToTopic("poll_guest")
        // Only the last subscription's task is kept, so the log reports the outcome for "survey"
        // alone; the other two topics are subscribed without a listener.
        val task = pushNotifications.subscribeToTopic("survey")
        task.addOnCompleteListener { task ->
            var msg = getString(R.string.msg_subscribed)
            if (!task.isSuccessful) {
                msg = getString(R.string.msg_subscribe_failed)
            }

            // Logs under the companion's tag, which is this class's simple name.
            Log.d(tag, msg)
        }

        GlideHelper.with(this)
    }

}
