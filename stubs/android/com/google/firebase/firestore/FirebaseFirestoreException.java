// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Cloud Firestore Android SDK), not the
// real library: only the code the in-memory store raises.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public enum Code { NOT_FOUND }

    /**
     * The code is dropped; the SDK keeps it for getCode().
     */
    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
    }
}
