// Stand-in for Material's RelativePadding: a view's padding when the insets listener was set.
package com.google.android.material.internal;

public final class PaddingSnapshot {
    public final int start;
    public final int end;
    public final int bottom;

    public PaddingSnapshot(int start, int end, int bottom) {
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }
}
