// Stand-in for the ads SDK's timing listener: an operation id and its start time.
package com.google.android.gms.internal.ads;

public interface TimingListener {
    void onTiming(int id, long startMillis);

    void onTimingWithDetail(int id, long startMillis, String detail);
}
