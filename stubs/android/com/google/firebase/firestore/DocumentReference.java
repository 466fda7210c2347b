// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore Android SDK), not the real
// library: a document path in the in-memory store of FirebaseFirestore, only the members this app calls.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(path, firestore.read(path)));
    }

    /** Takes a Map of fields (this app passes no POJOs); replaces the whole document. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        firestore.write(path, (Map<String, ?>) data, false);
        return Tasks.forResult(null);
    }

    /**
     * Fails with NOT_FOUND when the document does not exist. Takes Map<String, ?> where the SDK has
     * Map<String, Object>, so that the app's Kotlin maps of String values are accepted as they are.
     */
    public Task<Void> update(Map<String, ?> data) {
        if (firestore.write(path, data, true)) return Tasks.forResult(null);
        return Tasks.forException(new FirebaseFirestoreException(
                "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
    }

    /** Told once now and whenever the document changes. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        ArrayList<DocumentSnapshot> last = new ArrayList<>();
        return firestore.listen(() -> {
            DocumentSnapshot now = new DocumentSnapshot(path, firestore.read(path));
            if (last.contains(now)) return;
            last.clear();
            last.add(now);
            listener.onEvent(now, null);
        });
    }
}
