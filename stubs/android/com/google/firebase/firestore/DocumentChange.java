// Stand-in for com.google.firebase.firestore.DocumentChange (Cloud Firestore Android SDK), not the real
// library: one document added or changed in a query's results, only the members this app calls.
package com.google.firebase.firestore;

public class DocumentChange {
    private final DocumentSnapshot document;

    DocumentChange(DocumentSnapshot document) {
        this.document = document;
    }

    public DocumentSnapshot getDocument() {
        return document;
    }
}
