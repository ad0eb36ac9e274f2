/*
 * Robolectric tests for three inset and attach listeners. The first gives fixed insets (system
 * bars left 24, top 30, right 12, bottom 48; gesture bottom 60) to a LoginAuthHandler wrapping a
 * BottomSheetBehavior. It checks padding, margin and recorded insets in both layout directions.
 * The second checks how a TaggedHolder draws the CoordinatorLayout status bar. The third counts
 * inset requests across repeated attaches.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import app.slice.TaggedHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.PaddingSnapshot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.bottomsheet.InsetsConfig;

@RunWith(RobolectricTestRunner.class)
public class InsetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static WindowInsetsCompat insets() {
        return new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(24, 30, 12, 48))
                .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 60)).build();
    }

    /**
     * The anonymous subclass fixes the layout direction without needing a real RTL locale.
     */
    private View sheet(boolean rtl) {
        View view = new View(context) {
            @Override
            public int getLayoutDirection() {
                return rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR;
            }
        };
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Test
    public void bottomSheetPadsFromTheSnapshotAndSwapsSidesInRtl() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // Turns on bottom, left and right padding from system insets, plus the left margin. Top
        // padding is left off.
        behavior.paddingBottomSystemWindowInsets = behavior.paddingLeftSystemWindowInsets = behavior.paddingRightSystemWindowInsets
                = behavior.marginLeftSystemWindowInsets = true;
        // PaddingSnapshot(16, 8, 4) is the base start, end and bottom padding that insets are
        // added to.
        LoginAuthHandler listener = new LoginAuthHandler(new InsetsConfig(behavior, true), 0, new PaddingSnapshot(16, 8, 4));
        View ltr = sheet(false);
        WindowInsetsCompat insets = insets();
        // The insets are applied twice before the check. Since the values equal a single addition,
        // padding is rebuilt from the snapshot rather than accumulated, and the same insets object
        // is returned.
        listener.onApplyWindowInsets(ltr, insets);
        assertSame(insets, listener.onApplyWindowInsets(ltr, insets));
        // LTR: left 16+24=40, right 8+12=20, bottom 4+48=52. The left margin takes the system-bar
        // left inset, 24.
        assertEquals("40 20 52 24", ltr.getPaddingLeft() + " " + ltr.getPaddingRight() + " " + ltr.getPaddingBottom()
                + " " + ((ViewGroup.MarginLayoutParams) ltr.getLayoutParams()).leftMargin);
        // The behavior records top 30 and bottom 48 from the system bars, and 60 from the
        // mandatory gesture bottom.
        assertEquals("30 48 60", behavior.insetTop + " " + behavior.insetBottom + " " + behavior.gestureInsetBottom);
        View rtl = sheet(true);
        listener.onApplyWindowInsets(rtl, insets);
        // In RTL the snapshot's start and end swap sides: left 8+24=32, right 16+12=28.
        assertEquals("32 28", rtl.getPaddingLeft() + " " + rtl.getPaddingRight());
    }

    @Test
    public void coordinatorDrawsUnderATopInsetAndSkipsEqualOrConsumedOnes() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        TaggedHolder listener = new TaggedHolder(0, layout);
        WindowInsetsCompat insets = insets();
        // First insets: stored as lastInsets. Top 30 is above zero, so status-bar background
        // drawing turns on and willNotDraw is cleared.
        assertSame(insets, listener.onApplyWindowInsets(layout, insets));
        assertSame(insets, layout.lastInsets);
        assertTrue(layout.drawStatusBarBackground && !layout.willNotDraw());
        layout.drawStatusBarBackground = false;
        // A new but equal insets object keeps the first instance as lastInsets and does not turn
        // drawing back on, so equal insets are skipped.
        listener.onApplyWindowInsets(layout, insets());
        assertSame(insets, layout.lastInsets);
        assertFalse(layout.drawStatusBarBackground);
        // CONSUMED has no top inset, so drawing stays off and the layout becomes willNotDraw.
        listener.onApplyWindowInsets(layout, WindowInsetsCompat.CONSUMED);
        assertTrue(!layout.drawStatusBarBackground && layout.willNotDraw());
    }

    @Test
    public void attachListenerRequestsInsetsOnlyOnFirstAttach() {
        // A one-slot array lets the anonymous subclass count through a captured local.
        int[] requests = {0};
        View view = new View(context) {
            @Override
            public void requestApplyInsets() {
                requests[0]++;
                super.requestApplyInsets();
            }
        };
        view.addOnAttachStateChangeListener(new ViewAttachListener());
        // The content root of a fully set-up activity, so that adding the view really attaches it
        // to a window.
        FrameLayout root = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        root.addView(view);
        root.removeView(view);
        root.addView(view);
        // Attached twice but counted once: only the first attach requests insets.
        assertEquals(1, requests[0]);
    }
}
