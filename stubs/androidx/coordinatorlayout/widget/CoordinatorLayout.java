// Stand-in for AndroidX CoordinatorLayout (not on the classpath): last insets (y), draws status bar background (z).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsCompat y;
    public boolean z;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
