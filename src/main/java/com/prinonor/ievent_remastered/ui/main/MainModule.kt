/*
 * Dagger module that tells the graph how to build the app's repositories and which interface type
 * each one is bound to. Most providers pair a local data source, built from AppDatabase and
 * AppExecutors, with a remote one built from AppExecutors and ApiClient, and pass both to a
 * repository. The sponsor and hotel-info providers instead take an already provided local
 * repository from the graph, and the survey-status provider uses only the database and executors.
 * AppExecutors, AppDatabase, ApiClient, IEventApp and the two local repositories are not provided
 * here, so the component must supply them.
 */
package com.prinonor.ievent_remastered.ui.main

import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.agenda.AgendaLocalRepository
import com.prinonor.ievent_remastered.repo.agenda.AgendaRemoteDataSource
import com.prinonor.ievent_remastered.repo.agenda.AgendaRepository
import com.prinonor.ievent_remastered.repo.agenda.AgendaRepositoryImpl
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsLocalDataSource
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsRemoteDataSource
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsRepository
import com.prinonor.ievent_remastered.repo.attendee.AttendeeLocalDataSource
import com.prinonor.ievent_remastered.repo.attendee.AttendeeRemoteDataSource
import com.prinonor.ievent_remastered.repo.attendee.AttendeeRepository
import com.prinonor.ievent_remastered.repo.attendee.AttendeesRepoImpl
import com.prinonor.ievent_remastered.repo.contact.ContactLocalDataSource
import com.prinonor.ievent_remastered.repo.contact.ContactRemoteDataSource
import com.prinonor.ievent_remastered.repo.contact.ContactRepository
import com.prinonor.ievent_remastered.repo.contact.ContactRepositoryImpl
import com.prinonor.ievent_remastered.repo.hotel.HotelInfoRepository
import com.prinonor.ievent_remastered.repo.hotel.HotelInfoRepositoryImpl
import com.prinonor.ievent_remastered.repo.hotelinfo.HotelInfoLocalRepository
import com.prinonor.ievent_remastered.repo.sponsor.SponsorsRepository as SponsorRepository
import com.prinonor.ievent_remastered.repo.map.MapLocalDataSource
import com.prinonor.ievent_remastered.repo.map.MapRemoteDataSource
import com.prinonor.ievent_remastered.repo.map.MapDataSource
import com.prinonor.ievent_remastered.repo.map.MapRepository
import com.prinonor.ievent_remastered.repo.welcome.WelcomeLocalDataSource as SettingsLocalDataSource
import com.prinonor.ievent_remastered.repo.welcome.WelcomeRemoteDataSource as SettingsRemoteDataSource
import com.prinonor.ievent_remastered.repo.welcome.SettingsRepository
import com.prinonor.ievent_remastered.repo.welcome.WelcomeRepositoryImpl as SettingsRepositoryImpl
import com.prinonor.ievent_remastered.repo.sponsors.SponsorsRepository
import com.prinonor.ievent_remastered.repo.sponsors.SponsorsRepositoryImpl
import com.prinonor.ievent_remastered.repo.speakers.LocalSpeakersDataSource
import com.prinonor.ievent_remastered.repo.speakers.RemoteSpeakersDataSource
import com.prinonor.ievent_remastered.repo.speakers.SpeakersDataSource
import com.prinonor.ievent_remastered.repo.speakers.SpeakersRepository
import com.prinonor.ievent_remastered.repo.survey.SurveyStatusRepository
import com.prinonor.ievent_remastered.repo.survey.SurveyStatusRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
abstract class MainModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideSpeakersRepository(appExecutors: AppExecutors, appDatabase: AppDatabase, networkHandler: ApiClient): SpeakersDataSource {
            // No scope annotation, so Dagger runs this each time a SpeakersDataSource is injected,
            // and each injection site gets its own repository with newly built data sources.
            return SpeakersRepository(
                LocalSpeakersDataSource(appDatabase,appExecutors),
                        RemoteSpeakersDataSource(appExecutors,networkHandler)
            )
        }

        /**
         * The Settings names are import aliases for the Welcome classes in repo.welcome, so this
         * actually builds WelcomeRepositoryImpl from WelcomeLocalDataSource and
         * WelcomeRemoteDataSource.
         */
        @JvmStatic
        @Provides
        fun provideSettingsRepository(appExecutors: AppExecutors, appDatabase: AppDatabase, networkHandler: ApiClient): SettingsRepository {
            return SettingsRepositoryImpl(
                SettingsLocalDataSource(appDatabase,appExecutors),
                SettingsRemoteDataSource(appExecutors, networkHandler)
            )
        }

        @JvmStatic
        @Provides
        fun provideAttendeesRepository(appExecutors: AppExecutors, appDatabase: AppDatabase, networkHandler: ApiClient) : AttendeeRepository {
            // As in the other paired providers, the local source is the first argument and the
            // remote source the second.
            return AttendeesRepoImpl(
                AttendeeLocalDataSource(appDatabase, appExecutors),
                AttendeeRemoteDataSource(appExecutors, networkHandler)
            )
        }

        @JvmStatic
        @Provides
        fun provideContactRepository(appExecutors: AppExecutors, appDatabase: AppDatabase, networkHandler: ApiClient) : ContactRepository {
            return ContactRepositoryImpl(
                    ContactLocalDataSource(appDatabase,appExecutors),
                    ContactRemoteDataSource(appExecutors, networkHandler)
            )
        }

        /**
         * Two types are called SponsorsRepository: the repo.sponsor one, imported as
         * SponsorRepository, is the local parameter, while the repo.sponsors one is the return
         * type, so changing the alias changes which binding Dagger looks up.
         */
        @JvmStatic
        @Provides
        fun provideSponsorRepository(app: IEventApp, networkHandler: ApiClient, mSponsorLocalRepo: SponsorRepository) : SponsorsRepository {
            return SponsorsRepositoryImpl(app, networkHandler, mSponsorLocalRepo)
        }
        @JvmStatic
        @Provides
        fun provideHotelInfoRepository(networkHandler: ApiClient, mHotelInfoLocalRepo: HotelInfoLocalRepository) : HotelInfoRepository {
            return HotelInfoRepositoryImpl(networkHandler, mHotelInfoLocalRepo)
        }

        @JvmStatic
        @Provides
        fun provideAgendaRepository(appExecutors: AppExecutors, appDatabase: AppDatabase, networkHandler: ApiClient): AgendaRepository {
            // Built as AgendaRepositoryImpl but exposed as AgendaRepository, so injection sites
            // depend only on the interface.
            return AgendaRepositoryImpl(
                    AgendaLocalRepository(appDatabase,appExecutors),
                    AgendaRemoteDataSource(appExecutors, networkHandler))
        }



        /**
         * Bound as MapDataSource, not MapRepository; Dagger matches bindings by type, so injecting
         * MapRepository directly finds no binding from this module, and the same holds for the
         * speakers and analytics providers.
         */
        @JvmStatic
        @Provides
        fun provideMapRepository(appExecutors: AppExecutors, appDatabase: AppDatabase, networkHandler: ApiClient): MapDataSource {
            return MapRepository(
                    MapLocalDataSource(appDatabase,appExecutors),
                    MapRemoteDataSource(appExecutors, networkHandler))
        }

        @JvmStatic
        @Provides
        fun provideAnalyticsRepository(appExecutors: AppExecutors, appDatabase: AppDatabase, networkHandler: ApiClient): AnalyticsDataSource {
            // Unlike the other paired providers, the same ApiClient goes to the local source and
            // to the repository itself as well as to the remote source.
            return AnalyticsRepository(
                    AnalyticsLocalDataSource(appDatabase,appExecutors,networkHandler),
                    AnalyticsRemoteDataSource(appExecutors, networkHandler),networkHandler)
        }

        @JvmStatic
        @Provides
        fun provideSurveyStatusRepository(appExecutors: AppExecutors, appDatabase: AppDatabase): SurveyStatusRepository {
            return SurveyStatusRepositoryImpl(appDatabase,appExecutors)
        }

    }
}
