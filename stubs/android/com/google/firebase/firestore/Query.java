// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore Android SDK), not the real library:
// equality filters and ordering over the in-memory store of FirebaseFirestore, only the members this app calls.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters; // {field, value}
    private final List<Object[]> orders;  // {field, Direction}

    Query(FirebaseFirestore firestore, String path, List<Object[]> filters, List<Object[]> orders) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[] {field, firestore.normalize(value)});
        return new Query(firestore, path, f, orders);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> o = new ArrayList<>(orders);
        o.add(new Object[] {field, direction});
        return new Query(firestore, path, filters, o);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> docs = run();
        return Tasks.forResult(new QuerySnapshot(docs, changes(null, docs)));
    }

    /** The first snapshot has every document as a change; later ones come when the results change. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        List<List<DocumentSnapshot>> last = new ArrayList<>();
        return firestore.listen(() -> {
            List<DocumentSnapshot> now = run();
            if (!last.isEmpty() && now.equals(last.get(0))) return;
            List<DocumentChange> changes = changes(last.isEmpty() ? null : last.get(0), now);
            last.clear();
            last.add(now);
            listener.onEvent(new QuerySnapshot(now, changes), null);
        });
    }

    private static List<DocumentChange> changes(List<DocumentSnapshot> before, List<DocumentSnapshot> now) {
        List<DocumentChange> out = new ArrayList<>();
        // A document that left the results gives no change here; the SDK reports it as REMOVED.
        for (DocumentSnapshot d : now) if (before == null || !before.contains(d)) out.add(new DocumentChange(d));
        return out;
    }

    /** Documents lacking an orderBy field are left out, as in Firestore; ties stay in id order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<DocumentSnapshot> run() {
        List<DocumentSnapshot> out = new ArrayList<>();
        for (DocumentSnapshot d : firestore.children(path)) {
            boolean match = true;
            for (Object[] f : filters) match &= Objects.equals(d.get((String) f[0]), f[1]);
            for (Object[] o : orders) match &= d.get((String) o[0]) != null;
            if (match) out.add(d);
        }
        Comparator<DocumentSnapshot> order = (a, b) -> 0;
        for (Object[] o : orders) {
            String field = (String) o[0];
            int sign = o[1] == Direction.DESCENDING ? -1 : 1;
            // Mixed value types in one field throw ClassCastException here, where Firestore orders
            // them by type.
            order = order.thenComparing((a, b) -> sign * ((Comparable) a.get(field)).compareTo(b.get(field)));
        }
        out.sort(order);
        return out;
    }
}
