// Stand-in for the ads SDK's timed operation: its recorder keeps each timing as {id, millis, detail}.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class TimedOperation {
    public final Recorder recorder = new Recorder();

    public static final class Recorder {
        public final List<Object[]> timings = new ArrayList<>();

        public synchronized void recordTiming(int id, long millis) {
            timings.add(new Object[]{id, millis, null});
        }

        public synchronized void recordTimingWithDetails(int id, long millis, Object extra, Object tag, String detail) {
            timings.add(new Object[]{id, millis, detail});
        }
    }
}
