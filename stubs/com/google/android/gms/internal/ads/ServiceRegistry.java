// Stand-in for the ads SDK's service registry: its error reporter keeps each reported failure.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public final List<String> reports = new ArrayList<>();

        public synchronized void report(String where, Throwable t) {
            reports.add(where + ": " + t);
        }
    }
}
