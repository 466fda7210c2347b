// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore Android SDK), not the real
// library: an in-memory, in-process document store with only the members this app calls. Documents live in
// this process only; writes apply at once and snapshot listeners are told on the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>(); // document path -> fields
    private final List<Runnable> listeners = new ArrayList<>();
    private long lastServerMicros;

    private FirebaseFirestore() {}

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }

    /** The documents directly inside a collection, by id. */
    synchronized List<DocumentSnapshot> children(String collectionPath) {
        List<DocumentSnapshot> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) < 0) out.add(new DocumentSnapshot(e.getKey(), e.getValue()));
        }
        return out;
    }

    /** set (merge = false) or update (merge = true); an update of a missing document writes nothing. */
    synchronized boolean write(String path, Map<String, ?> fields, boolean merge) {
        Map<String, Object> old = documents.get(path);
        if (merge && old == null) return false;
        Map<String, Object> doc = merge ? new HashMap<>(old) : new HashMap<>();
        // Only top-level values are normalized. An Integer inside a nested map or list stays
        // Integer here, where the SDK gives Long.
        for (Map.Entry<String, ?> e : fields.entrySet()) doc.put(e.getKey(), normalize(e.getValue()));
        documents.put(path, doc);
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable listener : listeners) main.post(() -> { if (isListening(listener)) listener.run(); });
        return true;
    }

    /** Stored values as the SDK keeps them: whole numbers as Long, decimals as Double, server time as Timestamp. */
    Object normalize(Object value) {
        if (value == FieldValue.SERVER_TIMESTAMP) {
            lastServerMicros = Math.max(System.currentTimeMillis() * 1000, lastServerMicros + 1);
            return new Timestamp(lastServerMicros / 1_000_000, (int) (lastServerMicros % 1_000_000) * 1000);
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        return value;
    }

    /** Registers a listener check; it runs once now and after every write, on the main looper. */
    synchronized ListenerRegistration listen(Runnable check) {
        listeners.add(check);
        new Handler(Looper.getMainLooper()).post(() -> { if (isListening(check)) check.run(); });
        return () -> { synchronized (this) { listeners.remove(check); } };
    }

    private synchronized boolean isListening(Runnable check) {
        return listeners.contains(check);
    }
}
