/*
 * A Dagger module that supplies app-wide objects: the Room database, executors, the API client,
 * repositories and the Firebase clients. Every provider except provideHandler is @Singleton, so
 * each gives one shared instance per component. AppDatabase and AppExecutors feed the local
 * repositories and managers. ApiClient, built from UserSource, UserRepository and SyncWorker,
 * feeds the remote repositories, while FirebaseFirestore and FirebaseAuth feed chat, auth and
 * notifications. Dagger orders construction from parameter types, so the order of methods here
 * does not matter, and a dependency cycle would fail at compile time.
 */
package com.prinonor.ievent_remastered.di

import androidx.room.Room
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.NotificationHelper
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.KeyValueRepository
import com.prinonor.ievent_remastered.repo.ads.AdsLocalRepository
import com.prinonor.ievent_remastered.repo.ads.AdsRepository
import com.prinonor.ievent_remastered.repo.ads.RemoteAdsRepository
import com.prinonor.ievent_remastered.repo.chat.ChatRepository
import com.prinonor.ievent_remastered.repo.chat.FirebaseChatRepository
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource
import com.prinonor.ievent_remastered.repo.general.AuthRepository
import com.prinonor.ievent_remastered.repo.general.CachedUserSource
import com.prinonor.ievent_remastered.repo.general.FirebaseAuthRepository
import com.prinonor.ievent_remastered.repo.general.GeneralRepository
import com.prinonor.ievent_remastered.repo.general.NetworkUserRepository
import com.prinonor.ievent_remastered.repo.general.ProfileRepository
import com.prinonor.ievent_remastered.repo.general.ShareRepository
import com.prinonor.ievent_remastered.repo.general.UserRepository
import com.prinonor.ievent_remastered.repo.general.UserSource
import com.prinonor.ievent_remastered.repo.appinfo.AppInfoRepository
import com.prinonor.ievent_remastered.repo.user.UserRepository as LinkedInLocalDataSource
import com.prinonor.ievent_remastered.repo.analytics2.PollRepository
import com.prinonor.ievent_remastered.repo.attendees.SurveyRepository as SurveyLocalRepository
import com.prinonor.ievent_remastered.repo.notification.FirestoreNotificationRepository
import com.prinonor.ievent_remastered.repo.notification.NotificationRepository
import com.prinonor.ievent_remastered.repo.poll.RemotePollRepository
import com.prinonor.ievent_remastered.repo.poll.RemotePollRepositoryImpl
import com.prinonor.ievent_remastered.repo.survey.SurveyRemoteRepository
import com.prinonor.ievent_remastered.repo.survey.SurveyRepository
import com.prinonor.ievent_remastered.repo.workers.SyncWorker
import com.prinonor.ievent_remastered.util.BannerManager
import com.prinonor.ievent_remastered.util.ThemeManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Module
import dagger.Provides
import org.greenrobot.eventbus.EventBus
import javax.inject.Singleton

@Module
 class AppModule {

    /**
     * With fallbackToDestructiveMigration, a schema version change that has no migration makes
     * Room drop and recreate the tables, which discards the data stored in this file.
     */
    @Singleton
    @Provides
    fun provideAppDatabase(app: IEventApp): AppDatabase {
        return Room.databaseBuilder(
            app, AppDatabase::class.java,
            "ievent-remastered-database.db"
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * Session data is read and written through KeyValueRepository, which is itself built over
     * AppDatabase further down.
     */
    @Singleton
    @Provides
    fun provideUserSessionRepository(
        appExecutors: AppExecutors,
        appDatabase: AppDatabase,
        keyValuePairRepo : KeyValueRepository
    ): UserSource {
        return CachedUserSource(keyValuePairRepo)
    }

    /**
     * ApiClient receives the same singleton UserSource and UserRepository instances that other
     * consumers of the graph get.
     */
    @Singleton
    @Provides
    fun provideNetworkHandler(
        app: IEventApp,
        userSessionRepo: UserSource, authRepository: UserRepository, uploadResultHelper: SyncWorker
    ): ApiClient {
        return ApiClient(
            app, userSessionRepo, authRepository, uploadResultHelper
        )
    }

    @Singleton
    @Provides
    fun provideUploadResultHelper(): SyncWorker {
        return SyncWorker()
    }

    @Singleton
    @Provides
    fun provideAppExecutors(): AppExecutors {
        return AppExecutors()
    }

    /**
     * Without a scope, each injection point gets a new NotificationHelper.
     */
    @Provides
    fun provideHandler(): NotificationHelper {
        return NotificationHelper()
    }

    /**
     * EventBus.getDefault() returns the process-wide default bus, so injected users and code that
     * calls getDefault() directly share the same bus.
     */
    @Singleton
    @Provides
    fun provideEventBus(): EventBus {
        return EventBus.getDefault()
    }

    @Singleton
    @Provides
    fun provideKeyValuePairRepository(
        appExecutors: AppExecutors,
        appDatabase: AppDatabase
    ): KeyValueRepository {
        return KeyValueRepository(appExecutors, appDatabase)
    }

    /**
     * The AppInfoRepository is created inline rather than through the graph, so it belongs only to
     * this GeneralRepository and is not shared with other injections.
     */
    @Singleton
    @Provides
    fun provideNetworkBackedRepository(
        app: IEventApp,
        appExecutors: AppExecutors,
        appDatabase: AppDatabase,
        networkHandler: ApiClient
    ): AppRemoteDataSource {
        return GeneralRepository(
            app, appExecutors, appDatabase, networkHandler, AppInfoRepository(appDatabase, appExecutors)
        )
    }


    /**
     * UserRepository is bound to NetworkUserRepository, which is built from the application and
     * the cached UserSource.
     */
    @Singleton
    @Provides
    fun provideAuthRepository(
        app: IEventApp, appExecutors: AppExecutors,
        appDatabase: AppDatabase,
        userSessionRepo: UserSource
    ): UserRepository {
        return NetworkUserRepository(app, userSessionRepo)
    }

    /**
     * LinkedInLocalDataSource is an import alias for repo.user.UserRepository. It is a different
     * type from the repo.general.UserRepository bound in provideAuthRepository.
     */
    @Singleton
    @Provides
    fun provideLinkedInRepository(
        app: IEventApp, networkHandler: ApiClient, appLinkedInLocalDataSource:
        LinkedInLocalDataSource
    ): ShareRepository {
        return ProfileRepository(app, networkHandler, appLinkedInLocalDataSource)
    }

    @Singleton
    @Provides
    fun provideLinkedInLocalDataSource(
        appExecutors: AppExecutors,
        appDatabase: AppDatabase
    ): LinkedInLocalDataSource {
        return LinkedInLocalDataSource(
            appDatabase,
            appExecutors
        )
    }

    /**
     * The ads repository pairs the network client with the local ads store built in
     * provideAdsLocalRepository.
     */
    @Singleton
    @Provides
    fun provideAdsRepository(
        networkHandler: ApiClient,
        mAdsLocalRepo: AdsLocalRepository
    ): AdsRepository {
        return RemoteAdsRepository(networkHandler, mAdsLocalRepo)
    }

    @Singleton
    @Provides
    fun provideAdsLocalRepository(
        appExecutors: AppExecutors,
        appDatabase: AppDatabase
    ): AdsLocalRepository {
        return AdsLocalRepository(
            appDatabase,
            appExecutors
        )
    }

    /**
     * CustomView reads the theme through ThemeManager.getCurrentTheme(), which is called on the
     * type and not on this injected instance.
     */
    @Singleton
    @Provides
    fun provideThemeManager(
        appExecutors: AppExecutors,
        appDatabase: AppDatabase
    ): ThemeManager {
        return ThemeManager(
            appDatabase,
            appExecutors
        )
    }


    @Singleton
    @Provides
    fun provideBannerManager(
        appExecutors: AppExecutors,
        appDatabase: AppDatabase
    ): BannerManager {
        return BannerManager(
            appDatabase,
            appExecutors
        )
    }

    /**
     * The Firestore singleton passed here is also shared with the notification repository.
     */
    @Singleton
    @Provides
    fun provideFirestoreRepository(
        mFirestoreInstance: FirebaseFirestore
    ): ChatRepository {
        return FirebaseChatRepository(mFirestoreInstance)
    }


    @Singleton
    @Provides
    fun provideFirebaseAuthRepository(
        firebaseAuth: FirebaseAuth
    ): AuthRepository {
        return FirebaseAuthRepository(firebaseAuth)
    }


    /**
     * getInstance returns the Firestore client of the default FirebaseApp, so Firebase must be
     * initialised before the first injection.
     */
    @Singleton
    @Provides
    fun provideFirebaseFirestore(

    ): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }


    @Singleton
    @Provides
    fun provideFirebaseAuth(

    ): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }


    /**
     * The notification repository takes both the REST client and Firestore, plus executors.
     */
    @Singleton
    @Provides
    fun provideRemoteRepository(
        networkHandler: ApiClient,
        appExecutors: AppExecutors,
        mFirestoreInstance: FirebaseFirestore
    ): NotificationRepository {
        return FirestoreNotificationRepository(appExecutors, networkHandler, mFirestoreInstance)
    }

    /**
     * PollRepository is the repo.analytics2 type; the remote implementation combines it with the
     * network client.
     */
    @Singleton
    @Provides
    fun providePollRepository(
        networkHandler: ApiClient,
        pollLocalRepository: PollRepository, appExecutors: AppExecutors
    ): RemotePollRepository {
        return RemotePollRepositoryImpl(networkHandler, pollLocalRepository, appExecutors)
    }

    /**
     * SurveyLocalRepository is an alias for repo.attendees.SurveyRepository. It is a different
     * type from the repo.survey.SurveyRepository returned here.
     */
    @Singleton
    @Provides
    fun provideSurveyRepository(
        networkHandler: ApiClient,
        surveyLocalRepository:
        SurveyLocalRepository
    ): SurveyRepository {
        return SurveyRemoteRepository(
            networkHandler,
            surveyLocalRepository
        )
    }
}
