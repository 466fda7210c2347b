// Stand-in for com.google.firebase.firestore.SnapshotMetadata (Cloud Firestore Android SDK), not the real
// library: the in-memory store has no server to wait for, so no snapshot has pending writes.
package com.google.firebase.firestore;

public class SnapshotMetadata {
    static final SnapshotMetadata SYNCED = new SnapshotMetadata();

    private SnapshotMetadata() {}

    public boolean hasPendingWrites() {
        return false;
    }
}
