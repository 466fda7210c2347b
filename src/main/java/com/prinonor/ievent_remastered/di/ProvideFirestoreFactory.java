/*
 * Supplies a FirebaseFirestore instance from AppModule.provideFirebaseFirestore, with no other
 * inputs. get() passes through delegate to provideFirestore, which rejects a null result.
 */
package com.prinonor.ievent_remastered.di;

import dagger.internal.Preconditions;

public final class ProvideFirestoreFactory implements dagger.internal.Factory<com.google.firebase.firestore.FirebaseFirestore> {
  private final AppModule module;

  public ProvideFirestoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.firestore.FirebaseFirestore get() {
    return delegate(module);
  }

  public static com.google.firebase.firestore.FirebaseFirestore delegate(AppModule module) {
    return provideFirestore(module);
  }

  public static ProvideFirestoreFactory create(AppModule module) {
    return new ProvideFirestoreFactory(module);
  }

  public static com.google.firebase.firestore.FirebaseFirestore provideFirestore(AppModule module) {
    // The module method is provideFirebaseFirestore. A null return throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideFirebaseFirestore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
