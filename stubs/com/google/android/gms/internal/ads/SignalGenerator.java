// Stand-in for the ads SDK's signal generator: its event reporter and the context its events carry.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class SignalGenerator {
    public final EventReporter reporter;
    public final Map<String, String> reportContext;

    public SignalGenerator(EventReporter reporter, Map<String, String> reportContext) {
        this.reporter = reporter;
        this.reportContext = reportContext;
    }
}
