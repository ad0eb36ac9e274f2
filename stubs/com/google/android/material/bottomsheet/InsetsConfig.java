// Stand-in for Material's bottom-sheet insets listener state: its behavior and whether it handles gesture insets.
package com.google.android.material.bottomsheet;

public final class InsetsConfig {
    public final BottomSheetBehavior behavior;
    public final boolean gestureInsetsEnabled;

    public InsetsConfig(BottomSheetBehavior behavior, boolean gestureInsetsEnabled) {
        this.behavior = behavior;
        this.gestureInsetsEnabled = gestureInsetsEnabled;
    }
}
