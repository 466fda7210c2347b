/*
 * Supplies an AuthRepository by passing a FirebaseAuth instance from its provider to
 * AppModule.provideFirebaseAuthRepository. get() forwards to the static delegate, and
 * provideAuthRepository performs the module call with a null check.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.repo.general.AuthRepository;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Preconditions;

public final class ProvideAuthRepoFactory implements dagger.internal.Factory<AuthRepository> {
  private final AppModule module;

  private final javax.inject.Provider<FirebaseAuth> firebaseAuthProvider;

  public ProvideAuthRepoFactory(AppModule module,
      javax.inject.Provider<FirebaseAuth> firebaseAuthProvider) {
    this.module = module;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public AuthRepository get() {
    // The FirebaseAuth provider is resolved again on every call; nothing is held between calls.
    return delegate(module, firebaseAuthProvider);
  }

  public static AuthRepository delegate(AppModule module,
      javax.inject.Provider<FirebaseAuth> firebaseAuthProvider) {
    return provideAuthRepository(module, firebaseAuthProvider.get());
  }

  public static ProvideAuthRepoFactory create(AppModule module,
      javax.inject.Provider<FirebaseAuth> firebaseAuthProvider) {
    return new ProvideAuthRepoFactory(module, firebaseAuthProvider);
  }

  public static AuthRepository provideAuthRepository(AppModule module, FirebaseAuth firebaseAuth) {
    // The module is called with whatever FirebaseAuth the provider returned. A null repository
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFirebaseAuthRepository(firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
