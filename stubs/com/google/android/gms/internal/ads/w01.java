// Stand-in for the ads SDK's timing listener: an operation id and its start time.
package com.google.android.gms.internal.ads;

public interface w01 {
    void g(int id, long startMillis);

    void j(int id, long startMillis, String detail);
}
