/*
 * Builds a SurveyRepository from an AppDatabase and an AppExecutors supplied through javax.inject
 * providers. The factory keeps only the two providers, and each get() call resolves both again to
 * construct a fresh repository, so this class caches nothing.
 */
package com.prinonor.ievent_remastered.repo.attendees;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesRepository_Factory implements Factory<SurveyRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppExecutors> userSessionProvider;

  public AttendeesRepository_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> userSessionProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SurveyRepository get() {
    return newInstance(appDatabaseProvider, userSessionProvider);
  }

  /**
   * The database provider is resolved first and the executors provider second, and the results go
   * to the SurveyRepository constructor in that order.
   */
  public static SurveyRepository newInstance(Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> userSessionProvider) {
    return new SurveyRepository(appDatabaseProvider.get(), userSessionProvider.get());
  }

  public static AttendeesRepository_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> userSessionProvider) {
    return new AttendeesRepository_Factory(appDatabaseProvider, userSessionProvider);
  }
}
