/*
 * Supplies a NotificationRepository by fetching an ApiClient, an AppExecutors and a
 * FirebaseFirestore from their providers and passing them to the AppModule's
 * provideRemoteRepository. Construction only stores the providers. get() goes through
 * provideInstance, which resolves the three values, and then through provideAuthRepository, which
 * guards against a null result.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.notification.NotificationRepository;
import com.google.firebase.firestore.FirebaseFirestore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAuthRepositoryFactory implements Factory<NotificationRepository> {
    private final AppModule module;
    private final Provider<ApiClient> apiProvider;
    private final Provider<AppExecutors> daoProvider;
    private final Provider<FirebaseFirestore> firestoreProvider;

    public ProvideAuthRepositoryFactory(AppModule module, Provider<ApiClient> apiProvider, Provider<AppExecutors> daoProvider, Provider<FirebaseFirestore> firestoreProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.firestoreProvider = firestoreProvider;
    }

    @Override
    public NotificationRepository get() {
        // Each call asks all three providers again and reruns the module method, because this
        // class holds no cached instance.
        return provideInstance(module, this.apiProvider, this.daoProvider, this.firestoreProvider);
    }

    public static NotificationRepository provideInstance(AppModule module, Provider<ApiClient> apiProvider, Provider<AppExecutors> daoProvider, Provider<FirebaseFirestore> firestoreProvider) {
        // The ApiClient is resolved before the executors and Firestore, because Java evaluates the
        // arguments left to right. A failure in an earlier provider stops the later ones from
        // being asked.
        return provideAuthRepository(module, apiProvider.get(), daoProvider.get(), firestoreProvider.get());
    }

    public static ProvideAuthRepositoryFactory create(AppModule module, Provider<ApiClient> apiProvider, Provider<AppExecutors> daoProvider, Provider<FirebaseFirestore> firestoreProvider) {
        return new ProvideAuthRepositoryFactory(module, apiProvider, daoProvider, firestoreProvider);
    }

    public static NotificationRepository provideAuthRepository(AppModule instance, ApiClient api, AppExecutors dao, FirebaseFirestore firestore) {
        // A null from provideRemoteRepository becomes a NullPointerException with this message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(instance.provideRemoteRepository(api, dao, firestore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
