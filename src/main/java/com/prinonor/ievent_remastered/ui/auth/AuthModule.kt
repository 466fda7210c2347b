/*
 * Dagger module supplying the repositories for the auth screen. Both providers build a repository
 * from a local and a remote data source that share the injected AppExecutors and ApiClient. The
 * analytics repository also receives the ApiClient directly.
 */
package com.prinonor.ievent_remastered.ui.auth

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsLocalDataSource
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsRemoteDataSource
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsRepository
import com.prinonor.ievent_remastered.repo.attendee.AttendeeLocalDataSource
import com.prinonor.ievent_remastered.repo.attendee.AttendeeRemoteDataSource
import com.prinonor.ievent_remastered.repo.attendee.AttendeeRepository
import com.prinonor.ievent_remastered.repo.attendee.AttendeesRepoImpl
import dagger.Module
import dagger.Provides

@Module
abstract class AuthModule {

    companion object {

        /**
         * The provider is static in the companion, so Dagger calls it without a module instance.
         * It carries no scope annotation, so Dagger runs it for every injection and each one gets
         * a new repository.
         */
        @Provides
        @JvmStatic
        fun provideAttendeesRepository(
            appExecutors: AppExecutors,
            appDatabase: AppDatabase,
            networkHandler: ApiClient
        ): AttendeeRepository {
            return AttendeesRepoImpl(
                AttendeeLocalDataSource(appDatabase, appExecutors),
                AttendeeRemoteDataSource(appExecutors, networkHandler)
            )
        }

        @Provides
        @JvmStatic
        fun provideAnalyticsRepository(
            appExecutors: AppExecutors,
            appDatabase: AppDatabase,
            networkHandler: ApiClient
        ): AnalyticsDataSource {
            // Unlike the attendee local source, the analytics local source is also given the
            // ApiClient.
            return AnalyticsRepository(
                AnalyticsLocalDataSource(appDatabase, appExecutors, networkHandler),
                AnalyticsRemoteDataSource( appExecutors, networkHandler),
                networkHandler
            )
        }
    }

}
