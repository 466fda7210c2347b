// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore Android SDK), not the real
// library: the fields of one document at one moment, only the members this app calls.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    /** toObject goes fields -> JSON tree -> model; times travel as epoch milliseconds. */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Timestamp.class, (JsonSerializer<Timestamp>) (t, type, c) -> new JsonPrimitive(t.toDate().getTime()))
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (d, type, c) -> new JsonPrimitive(d.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (j, type, c) -> new Date(j.getAsLong()))
            .create();

    private final String path;
    private final Map<String, Object> data; // null: no such document

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /** Maps the fields onto the model class by name; null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        // Gson maps fields by name and reads @SerializedName, not the SDK's @PropertyName, getters
        // or setters.
        return data == null ? null : GSON.fromJson(GSON.toJsonTree(data), valueType);
    }

    public SnapshotMetadata getMetadata() {
        return SnapshotMetadata.SYNCED;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && path.equals(((DocumentSnapshot) o).path)
                && Objects.equals(data, ((DocumentSnapshot) o).data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, data);
    }
}
