// Stand-in for Material's BottomSheetBehavior (not on the classpath): the insets fields and the peek height update.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    // Insets read: top, bottom, gesture bottom.
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
    // Which insets become padding (bottom, left, right) or margins (left, right, top).
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;

    // No peek height is kept here, so nothing to update.
    public void updatePeekHeight() {
    }
}
