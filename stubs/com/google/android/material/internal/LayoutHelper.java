// Stand-in for Material's ViewUtils: layout direction check.
package com.google.android.material.internal;

import android.view.View;

public final class LayoutHelper {
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
