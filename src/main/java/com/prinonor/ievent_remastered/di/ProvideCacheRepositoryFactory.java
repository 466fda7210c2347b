/*
 * Supplies the repo.user UserRepository by passing an AppExecutors and an AppDatabase to the
 * AppModule's provideLinkedInLocalDataSource. The ShareRepository factory in this package takes
 * this same type as its cacheRepository input. get() resolves both providers through
 * provideInstance and then calls provideCacheRepository, which rejects null.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.repo.user.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCacheRepositoryFactory implements Factory<UserRepository> {
    private final AppModule module;
    private final Provider<AppExecutors> daoProvider;
    private final Provider<AppDatabase> databaseProvider;

    public ProvideCacheRepositoryFactory(AppModule module, Provider<AppExecutors> daoProvider, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UserRepository get() {
        // The executors and the database are fetched again on every call, since no instance is
        // kept in this class.
        return provideInstance(module, this.daoProvider, this.databaseProvider);
    }

    public static UserRepository provideInstance(AppModule module, Provider<AppExecutors> daoProvider, Provider<AppDatabase> databaseProvider) {
        // The executors are requested before the database, following Java's left-to-right argument
        // order.
        return provideCacheRepository(module, daoProvider.get(), databaseProvider.get());
    }

    public static ProvideCacheRepositoryFactory create(AppModule module, Provider<AppExecutors> daoProvider, Provider<AppDatabase> databaseProvider) {
        return new ProvideCacheRepositoryFactory(module, daoProvider, databaseProvider);
    }

    public static UserRepository provideCacheRepository(AppModule instance, AppExecutors dao, AppDatabase database) {
        // A null from the module is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideLinkedInLocalDataSource(dao, database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
