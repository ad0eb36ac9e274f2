// Stand-in for the ads SDK's event reporter: keeps each event as its context, "action" and params.
package com.google.android.gms.internal.ads;

import android.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventReporter {
    public final List<Map<String, String>> events = new ArrayList<>();

    public static void report(EventReporter reporter, Map<String, String> context, String action, Pair... params) {
        Map<String, String> event = new LinkedHashMap<>(context);
        event.put("action", action);
        for (Pair param : params) {
            event.put((String) param.first, (String) param.second);
        }
        reporter.events.add(event);
    }
}
