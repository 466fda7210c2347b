/*
 * Supplies a ChatRepository by handing the FirebaseFirestore from its provider to
 * AppModule.provideFirestoreRepository. get() forwards to delegate, which resolves the provider,
 * and provideFirestoreRepository makes the null-checked module call.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.repo.chat.ChatRepository;

import dagger.internal.Preconditions;

public final class ProvideFirestoreRepoFactory implements dagger.internal.Factory<ChatRepository> {
  private final AppModule module;

  private final javax.inject.Provider<com.google.firebase.firestore.FirebaseFirestore> firestoreProvider;

  public ProvideFirestoreRepoFactory(AppModule module,
      javax.inject.Provider<com.google.firebase.firestore.FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public ChatRepository get() {
    // Nothing is cached, so each call resolves the Firestore provider again and asks the module
    // for a repository again.
    return delegate(module, firestoreProvider);
  }

  public static ChatRepository delegate(AppModule module,
      javax.inject.Provider<com.google.firebase.firestore.FirebaseFirestore> firestoreProvider) {
    return provideFirestoreRepository(module, firestoreProvider.get());
  }

  public static ProvideFirestoreRepoFactory create(AppModule module,
      javax.inject.Provider<com.google.firebase.firestore.FirebaseFirestore> firestoreProvider) {
    // Only stores the provider; no Firestore instance is fetched until get() is called.
    return new ProvideFirestoreRepoFactory(module, firestoreProvider);
  }

  public static ChatRepository provideFirestoreRepository(AppModule module, com.google.firebase.firestore.FirebaseFirestore firestore) {
    // If the module returns null for the repository, this throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(module.provideFirestoreRepository(firestore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
