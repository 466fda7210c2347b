// Stand-in for com.google.firebase.firestore.EventListener (Cloud Firestore Android SDK), not the real library.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
