// Stand-in for CoordinatorLayout.LayoutParams: a child's layout params with its behavior.
package androidx.coordinatorlayout.widget;

import android.widget.FrameLayout;

public final class ChildLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
