/*
 * Supplies a KeyValueRepository by resolving an AppExecutors and an AppDatabase from their
 * providers and passing them to AppModule.provideKeyValuePairRepository. get() forwards to
 * delegate, which reads the providers, and provideKeyValuePairRepository performs the module call
 * and refuses null.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.repo.KeyValueRepository;

import dagger.internal.Preconditions;

public final class ProvideKeyValuePairRepositoryFactory implements dagger.internal.Factory<KeyValueRepository> {
  private final AppModule module;

  private final javax.inject.Provider<AppExecutors> authSessionProvider;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public ProvideKeyValuePairRepositoryFactory(AppModule module, javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.authSessionProvider = authSessionProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public KeyValueRepository get() {
    // The providers are read again on every call, and the factory keeps no instance between calls.
    return delegate(module, authSessionProvider, databaseProvider);
  }

  public static KeyValueRepository delegate(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // Arguments are evaluated left to right, so the AppExecutors provider runs before the
    // AppDatabase provider.
    return provideKeyValuePairRepository(module, authSessionProvider.get(), databaseProvider.get());
  }

  public static ProvideKeyValuePairRepositoryFactory create(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // This is the static equivalent of the constructor, and it stores the providers without
    // resolving them.
    return new ProvideKeyValuePairRepositoryFactory(module, authSessionProvider, databaseProvider);
  }

  public static KeyValueRepository provideKeyValuePairRepository(AppModule module,
      AppExecutors authSession, AppDatabase database) {
    // A null repository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideKeyValuePairRepository(authSession, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
