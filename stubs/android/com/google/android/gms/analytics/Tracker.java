// Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics v4 for Android), not the real
// library: it sends nothing anywhere and keeps the hits it was sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker() {}

    public void send(Map<String, String> params) {
        hits.add(new HashMap<>(params));
    }

    /** Not in the real API: the hits sent so far, oldest first, for tests to read. */
    public List<Map<String, String>> getSentHits() {
        return hits;
    }
}
