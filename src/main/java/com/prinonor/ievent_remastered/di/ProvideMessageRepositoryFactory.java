/*
 * Supplies a RemotePollRepository by handing an ApiClient, a PollRepository from the analytics2
 * package and an AppExecutors to the AppModule's providePollRepository. The constructor and create
 * only store the providers. get() delegates to provideInstance, which resolves them, and then to
 * provideMessageRepository, which checks that the module did not return null.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.analytics2.PollRepository;
import com.prinonor.ievent_remastered.repo.poll.RemotePollRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMessageRepositoryFactory implements Factory<RemotePollRepository> {
    private final AppModule module;
    private final Provider<ApiClient> apiProvider;
    /**
     * Holds the analytics2 PollRepository, which is passed as the second argument of
     * providePollRepository.
     */
    private final Provider<PollRepository> remoteRepositoryProvider;
    private final Provider<AppExecutors> daoProvider;

    public ProvideMessageRepositoryFactory(AppModule module, Provider<ApiClient> apiProvider, Provider<PollRepository> remoteRepositoryProvider, Provider<AppExecutors> daoProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public RemotePollRepository get() {
        // Every call fetches the dependencies again and reruns the module method, since no result
        // is held here.
        return provideInstance(module, this.apiProvider, this.remoteRepositoryProvider, this.daoProvider);
    }

    public static RemotePollRepository provideInstance(AppModule module, Provider<ApiClient> apiProvider, Provider<PollRepository> remoteRepositoryProvider, Provider<AppExecutors> daoProvider) {
        // Arguments are resolved left to right: ApiClient, then the PollRepository, then the
        // executors. An exception from an earlier provider skips the rest.
        return provideMessageRepository(module, apiProvider.get(), remoteRepositoryProvider.get(), daoProvider.get());
    }

    public static ProvideMessageRepositoryFactory create(AppModule module, Provider<ApiClient> apiProvider, Provider<PollRepository> remoteRepositoryProvider, Provider<AppExecutors> daoProvider) {
        return new ProvideMessageRepositoryFactory(module, apiProvider, remoteRepositoryProvider, daoProvider);
    }

    public static RemotePollRepository provideMessageRepository(AppModule instance, ApiClient api, PollRepository remoteRepository, AppExecutors dao) {
        // checkNotNull throws a NullPointerException with this message if providePollRepository
        // yields null.
        return Preconditions.checkNotNull(instance.providePollRepository(api, remoteRepository, dao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
