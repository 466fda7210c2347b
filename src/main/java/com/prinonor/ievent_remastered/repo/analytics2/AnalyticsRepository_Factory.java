/*
 * Builds a PollRepository from an AppDatabase and an AppExecutors supplied through javax.inject
 * providers. The factory keeps only the two providers, and each get() call resolves both again to
 * construct a new repository, so this class caches nothing.
 */
package com.prinonor.ievent_remastered.repo.analytics2;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepository_Factory implements Factory<PollRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppExecutors> userSessionProvider;

  public AnalyticsRepository_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> userSessionProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PollRepository get() {
    return newInstance(appDatabaseProvider, userSessionProvider);
  }

  /**
   * The database provider is resolved before the executors provider, and the two values are passed
   * to the PollRepository constructor in that order.
   */
  public static PollRepository newInstance(Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> userSessionProvider) {
    return new PollRepository(appDatabaseProvider.get(), userSessionProvider.get());
  }

  public static AnalyticsRepository_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> userSessionProvider) {
    return new AnalyticsRepository_Factory(appDatabaseProvider, userSessionProvider);
  }
}
