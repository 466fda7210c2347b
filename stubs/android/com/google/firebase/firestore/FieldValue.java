// Stand-in for com.google.firebase.firestore.FieldValue (Cloud Firestore Android SDK), not the real library:
// the server-timestamp sentinel, which the in-memory store replaces with the time of the write.
package com.google.firebase.firestore;

public abstract class FieldValue {
    static final FieldValue SERVER_TIMESTAMP = new FieldValue() {};

    FieldValue() {}

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
