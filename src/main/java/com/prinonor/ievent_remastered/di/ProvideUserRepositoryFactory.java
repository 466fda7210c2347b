/*
 * Supplies a UserRepository by resolving an IEventApp, an AppExecutors, an AppDatabase and a
 * UserSource from their providers, then passing them to AppModule.provideAuthRepository. get()
 * forwards to the static delegate, and the static provideAuthRepository makes the null-checked
 * module call. The UserSource arrives through the field eventRepositoryProvider and reaches the
 * module as networkRepository.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.IEventApp;
import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.repo.general.UserRepository;
import com.prinonor.ievent_remastered.repo.general.UserSource;

import dagger.internal.Preconditions;

public final class ProvideUserRepositoryFactory implements dagger.internal.Factory<UserRepository> {
  private final AppModule module;

  private final javax.inject.Provider<IEventApp> appProvider;

  private final javax.inject.Provider<AppExecutors> authSessionProvider;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  private final javax.inject.Provider<UserSource> eventRepositoryProvider;

  public ProvideUserRepositoryFactory(AppModule module, javax.inject.Provider<IEventApp> appProvider,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<UserSource> eventRepositoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.authSessionProvider = authSessionProvider;
    this.databaseProvider = databaseProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // No instance is cached, so each call reads all four providers and calls the module once more.
    return delegate(module, appProvider, authSessionProvider, databaseProvider, eventRepositoryProvider);
  }

  public static UserRepository delegate(AppModule module, javax.inject.Provider<IEventApp> appProvider,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<UserSource> eventRepositoryProvider) {
    // Arguments are evaluated left to right: app, executors, database, then the UserSource
    // provider. If an earlier provider throws, the later ones are never read.
    return provideAuthRepository(module, appProvider.get(), authSessionProvider.get(), databaseProvider.get(), eventRepositoryProvider.get());
  }

  public static ProvideUserRepositoryFactory create(AppModule module, javax.inject.Provider<IEventApp> appProvider,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<UserSource> eventRepositoryProvider) {
    // Stores the four providers without resolving them, in the constructor's argument order.
    return new ProvideUserRepositoryFactory(module, appProvider, authSessionProvider, databaseProvider, eventRepositoryProvider);
  }

  public static UserRepository provideAuthRepository(AppModule module, IEventApp app,
      AppExecutors authSession, AppDatabase database, UserSource networkRepository) {
    // The objects reach the module in the order they were resolved. A null UserRepository throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAuthRepository(app, authSession, database, networkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
