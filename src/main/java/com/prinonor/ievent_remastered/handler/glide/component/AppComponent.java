/*
 * Assembles the app's dependency graph by hand in the shape Dagger generates. The nested builder
 * collects the application instance, build() supplies a default AppModule and hands itself to the
 * private constructor, and initialize() turns each AppModule factory into a Provider. Every
 * provider except the application one is wrapped in DoubleCheck, so each object is created lazily
 * on first get() and then reused for the life of this component. Providers are wired in dependency
 * order, ending with the ApiClient provider, which takes most of the others as inputs.
 */
package com.prinonor.ievent_remastered.handler.glide.component;

import com.prinonor.ievent_remastered.IEventApp;
import com.prinonor.ievent_remastered.di.AppModule;
import com.prinonor.ievent_remastered.di.ProvideApiServiceFactory;
import com.prinonor.ievent_remastered.di.ProvideDataSourceFactory;
import com.prinonor.ievent_remastered.di.ProvideDatabaseFactory;
import com.prinonor.ievent_remastered.di.ProvideKeyValuePairRepositoryFactory;
import com.prinonor.ievent_remastered.di.ProvideRepositoryFactory;
import com.prinonor.ievent_remastered.di.ProvideSyncWorkerFactory;
import com.prinonor.ievent_remastered.di.ProvideUserRepositoryFactory;
import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.repo.KeyValueRepository;
import com.prinonor.ievent_remastered.repo.general.UserRepository;
import com.prinonor.ievent_remastered.repo.general.UserSource;
import com.prinonor.ievent_remastered.repo.workers.SyncWorker;
import com.prinonor.ievent_remastered.network.ApiClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponent implements GlideComponent {
    private Provider<IEventApp> appProvider;

    private Provider<AppExecutors> preferencesProvider;

    private Provider<AppDatabase> databaseProvider;

    private Provider<KeyValueRepository> repositoryProvider;

    private Provider<UserSource> analyticsProvider;

    private Provider<UserRepository> userProvider;

    private Provider<SyncWorker> workerProvider;

    private Provider<ApiClient> apiClientProvider;

    private AppComponent(AppComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Entry point for construction; callers must call setApplication before build(), or build()
     * throws.
     */
    public static Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Each provider is built from fields assigned earlier in this method, so the order is a
     * dependency order. Moving, for example, the userProvider assignment above analyticsProvider
     * would pass a null provider into ProvideUserRepositoryFactory.
     */
    private void initialize(final AppComponentBuilder builder) {
        // InstanceFactory hands back the exact object given to the builder on every get(), so no
        // DoubleCheck caching is needed here.
        this.appProvider = InstanceFactory.create(builder.app);
        // DoubleCheck caches the first value and returns it on later get() calls, so the
        // repository, user and API providers all receive one shared instance from
        // preferencesProvider.
        this.preferencesProvider = DoubleCheck.provider(ProvideDataSourceFactory.create(builder.appModule));
        this.databaseProvider = DoubleCheck.provider(ProvideDatabaseFactory.create(builder.appModule, appProvider));
        this.repositoryProvider =
                DoubleCheck.provider(
                                ProvideKeyValuePairRepositoryFactory.create(
                                        builder.appModule, preferencesProvider, databaseProvider));
        this.analyticsProvider =
                DoubleCheck.provider(
                                ProvideRepositoryFactory.create(
                                        builder.appModule,
                                        preferencesProvider,
                                        databaseProvider,
                                        repositoryProvider));
        this.userProvider =
                DoubleCheck.provider(
                                ProvideUserRepositoryFactory.create(
                                        builder.appModule,
                                        appProvider,
                                        preferencesProvider,
                                        databaseProvider,
                                        analyticsProvider));
        this.workerProvider = DoubleCheck.provider(ProvideSyncWorkerFactory.create(builder.appModule));
        // The ApiClient is built from the same cached instances the other providers hand out, and
        // DoubleCheck makes it a single ApiClient per component.
        this.apiClientProvider =
                DoubleCheck.provider(
                                ProvideApiServiceFactory.create(
                                        builder.appModule,
                                        appProvider,
                                        analyticsProvider,
                                        userProvider,
                                        workerProvider));
    }

    private static final class AppComponentBuilder implements Builder {
        private AppModule appModule;

        private IEventApp app;

        @Override
        public Builder setApplication(IEventApp application) {
            return setApp(application);
        }

        @Override
        public GlideComponent build() {
            // This builder has no setter for appModule, so build() always creates a fresh
            // AppModule here.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // The application is mandatory because appProvider feeds the database, user and API
            // providers.
            if (app == null) {
                throw new IllegalStateException(IEventApp.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(this);
        }

        public AppComponentBuilder setApp(IEventApp app) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null
            // application fails here rather than at build().
            this.app = Preconditions.checkNotNull(app);
            return this;
        }
    }
}
