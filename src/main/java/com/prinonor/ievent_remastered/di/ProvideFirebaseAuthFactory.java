/*
 * Supplies a FirebaseAuth instance from AppModule.provideFirebaseAuth, with no other dependencies.
 * get() passes through delegate to provideFirebaseAuth, which rejects null.
 */
package com.prinonor.ievent_remastered.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Preconditions;

public final class ProvideFirebaseAuthFactory implements dagger.internal.Factory<FirebaseAuth> {
  private final AppModule module;

  public ProvideFirebaseAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return delegate(module);
  }

  public static FirebaseAuth delegate(AppModule module) {
    return provideFirebaseAuth(module);
  }

  public static ProvideFirebaseAuthFactory create(AppModule module) {
    return new ProvideFirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(AppModule module) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(module.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
