/*
 * Supplies SurveyStatusRepository instances to Dagger from an executor provider and a database
 * provider, with no network client involved. get() hands both providers to provideInstance, which
 * resolves them and passes the values through proxyProvideLocalRepository to
 * MainModule.provideSurveyStatusRepository. Only the two providers are stored.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.repo.survey.SurveyStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideSurveyLocalRepositoryFactory implements Factory<SurveyStatusRepository> {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppDatabase> databaseProvider;

  public MainModule_ProvideSurveyLocalRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> databaseProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SurveyStatusRepository get() {
    return provideInstance(appExecutorsProvider, databaseProvider);
  }

  public static SurveyStatusRepository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> databaseProvider) {
    // The executors are resolved before the database, and both are resolved again on each get()
    // call rather than kept by the factory.
    return proxyProvideLocalRepository(appExecutorsProvider.get(), databaseProvider.get());
  }

  public static SurveyStatusRepository proxyProvideLocalRepository(AppExecutors appExecutors,
      AppDatabase database) {
    // Null from provideSurveyStatusRepository fails here.
    return Preconditions.checkNotNull(
        MainModule.provideSurveyStatusRepository(appExecutors, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
