// Stand-in for Material's BottomSheetBehavior (not on the classpath): the insets fields and the peek height update.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    // Insets read: top (w), bottom (v), gesture bottom (m).
    public int w;
    public int v;
    public int m;
    // Which insets become padding (o bottom, p left, q right) or margins (s left, t right, u top).
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;

    // updatePeekHeight: no peek height is kept here, so nothing to update.
    public void I() {
    }
}
