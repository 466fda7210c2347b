/*
 * Supplies a UserSource by resolving an AppExecutors, an AppDatabase and a KeyValueRepository from
 * their providers, then passing them to AppModule.provideUserSessionRepository. get() forwards to
 * delegate, which reads the providers, and provideUserSessionRepository applies the null check.
 * The KeyValueRepository provider can be any source of that type.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.repo.KeyValueRepository;
import com.prinonor.ievent_remastered.repo.general.UserSource;

import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements dagger.internal.Factory<UserSource> {
  private final AppModule module;

  private final javax.inject.Provider<AppExecutors> authSessionProvider;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  private final javax.inject.Provider<KeyValueRepository> repositoryProvider;

  public ProvideRepositoryFactory(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<KeyValueRepository> repositoryProvider) {
    this.module = module;
    this.authSessionProvider = authSessionProvider;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSource get() {
    // Each call resolves all three providers again; no instance is kept between calls.
    return delegate(module, authSessionProvider, databaseProvider, repositoryProvider);
  }

  public static UserSource delegate(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<KeyValueRepository> repositoryProvider) {
    // Providers are read left to right: executors, database, then the KeyValueRepository. A
    // failure in an earlier one stops the later ones from being read.
    return provideUserSessionRepository(module, authSessionProvider.get(), databaseProvider.get(), repositoryProvider.get());
  }

  public static ProvideRepositoryFactory create(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<KeyValueRepository> repositoryProvider) {
    // Stores the providers only, with the same argument order as the constructor.
    return new ProvideRepositoryFactory(module, authSessionProvider, databaseProvider, repositoryProvider);
  }

  public static UserSource provideUserSessionRepository(AppModule module, AppExecutors authSession,
      AppDatabase database, KeyValueRepository repository) {
    // The module method is provideUserSessionRepository. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideUserSessionRepository(authSession, database, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
