/*
 * Plays several unrelated callback roles, picked by kind, with target cast to whatever that role
 * expects. The no-argument form is kind 16 and holds a one-count CountDownLatch that onSuccess or
 * onFailure releases, so a waiting thread wakes on either outcome. The menu callbacks forward to
 * an AppDelegate for kind 1 and otherwise treat target as an ActionMenuPresenterState. The
 * remaining callbacks ignore kind and cast target directly, so a holder invoked in a role it was
 * not built for throws ClassCastException. The extra constructors build platform or compatibility
 * objects chosen by SDK level and tag them with kinds 5 to 8.
 */
package app.slice;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenterState;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import callbacks.ResultCallback;
import com.google.android.gms.internal.ads.ErrorLog;
import com.google.android.gms.internal.ads.EventReporter;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.ServiceRegistry;
import com.google.android.gms.internal.ads.SignalGenerator;
import com.google.android.gms.internal.ads.SignalResult;
import com.google.android.gms.internal.ads.TimedOperation;
import com.google.android.gms.internal.ads.TimingListener;
import com.jalvavel.cheapfueluk.LaunchActivity;
import androidx.appcompat.app.AppDelegate;
import android.view.inputmethod.InputContentInfo;
import androidx.coordinatorlayout.widget.ChildLayoutParams;
import tasks.FailureListener;
import tasks.SuccessListener;
import text.TextViewHelper;
import update.UpdateInfo;
import launch.LaunchClient;
import androidx.core.util.ObjectsCompat;
import android.view.ContentInfo;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.concurrent.CountDownLatch;

public final class TaggedHolder implements MenuPresenter.Callback, OnApplyWindowInsetsListener, FutureCallback, TimingListener, ResultCallback, SuccessListener, FailureListener {
    // Selects which role this instance plays; target is interpreted accordingly.
    public final int kind;
    /**
     * Its type depends on kind, e.g. a CountDownLatch for kind 16 or a String for kind 18 in
     * toString.
     */
    public final Object target;

    /**
     * Count one means a single countDown from either outcome releases any thread waiting on the
     * latch.
     */
    public TaggedHolder() {
        this.kind = 16;
        this.target = new CountDownLatch(1);
    }

    /**
     * Nothing checks that the target's type matches the kind; a mismatch only surfaces when a
     * callback casts it.
     */
    public TaggedHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFutureFailure(Throwable th) {
        // The failure goes to the shared error reporter first, then as an sgf event carrying the
        // throwable's message through the generator's own reporter, then to the log.
        ServiceRegistry.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator generator = (SignalGenerator) this.target;
        EventReporter.report(generator.reporter, generator.reportContext, "sgf", new Pair("sgf_reason", th.getMessage()));
        ErrorLog.error("Failed to initialize webview for loading SDKCore. ", th);
    }

    /**
     * Counts the latch down whatever kind is, so a failed task wakes the waiter just as a
     * successful one does.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onFutureSuccess(Object obj) {
        // The cast makes any argument that is not a SignalResult throw ClassCastException.
        SignalResult result = (SignalResult) obj;
        ErrorLog.debug("Initialized webview successfully for SDKCore.");
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        switch (kind) {
            case 1:
                ((AppDelegate) target).onMenuClosed(menu);
                return;
            default:
                // Every kind other than 1 lands here and treats target as the presenter state.
                ActionMenuPresenterState presenter = (ActionMenuPresenterState) target;
                // Closing a submenu also closes its root menu before the outer callback is told.
                if (menu instanceof SubMenuBuilder) {
                    menu.getRootMenu().close(false);
                }
                MenuPresenter.Callback presenterCallback = presenter.callback;
                // The outer callback is optional; with none set, closing ends here.
                if (presenterCallback != null) {
                    presenterCallback.onCloseMenu(menu, allMenusAreClosing);
                    return;
                }
                return;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work is done only when the insets differ from the last ones seen, so repeated identical
        // insets trigger no relayout.
        if (!ObjectsCompat.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            // A positive top system inset turns the status bar background on, e.g. top 24 gives
            // true and top 0 gives false.
            coordinatorLayout.drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0;
            // Drawing is skipped only when there is neither a status bar background nor a view
            // background.
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.drawStatusBarBackground && coordinatorLayout.getBackground() == null);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                // Walks the children in order, stopping early at the first one that fits system
                // windows, has a behavior, and sees the insets consumed.
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View child = coordinatorLayout.getChildAt(i);
                    if (ViewCompat.getFitsSystemWindows(child) && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && insets.isConsumed()) {
                        break;
                    }
                    i++;
                }
            }
            // Schedules a new layout pass after any change of insets.
            coordinatorLayout.requestLayout();
        }
        // The insets are returned unchanged, so this listener never consumes them.
        return insets;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        switch (kind) {
            case 1:
                // Kind 1 reports the opened menu to the delegate's window callback when one
                // exists, and returns true even when none does.
                Window.Callback windowCallback = ((AppDelegate) target).getWindowCallback();
                if (windowCallback != null) {
                    // FEATURE_SUPPORT_ACTION_BAR is the feature id passed to the window callback
                    // for the opened menu.
                    windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                }
                return true;
            default:
                ActionMenuPresenterState presenter = (ActionMenuPresenterState) target;
                // The presenter's own top menu is not handled as a submenu.
                if (menu == presenter.menu) {
                    return false;
                }
                ((SubMenuBuilder) menu).getItem().getClass();
                MenuPresenter.Callback presenterCallback = presenter.callback;
                if (presenterCallback != null) {
                    return presenterCallback.onOpenSubMenu(menu);
                }
                return false;
        }
    }

    /**
     * Elapsed time is now minus startMillis, e.g. start 1000 read at 1250 records 250.
     */
    @Override
    public final void onTiming(int id, long startMillis) {
        ((TimedOperation) this.target).recorder.recordTiming(id, System.currentTimeMillis() - startMillis);
    }

    /**
     * Same elapsed-time sum as onTiming, passing the detail along with two null arguments.
     */
    @Override
    public final void onTimingWithDetail(int id, long startMillis, String detail) {
        ((TimedOperation) this.target).recorder.recordTimingWithDetails(id, System.currentTimeMillis() - startMillis, null, null, detail);
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            // Kind 16 just releases the latch and ignores obj.
            case 16:
                ((CountDownLatch) target).countDown();
                return;
            default:
                // Any other kind expects obj to be an UpdateInfo and target to be a
                // LaunchActivity.
                UpdateInfo info = (UpdateInfo) obj;
                // Only availability code 3 starts an update; any other code returns without
                // action.
                if (info.availability == 3) {
                    try {
                        LaunchClient manager = ((LaunchActivity) target).client;
                        LaunchActivity activity = (LaunchActivity) target;
                        // Calling getClass throws NullPointerException when the activity has no
                        // client, even though startUpdate is static.
                        manager.getClass();
                        LaunchClient.startUpdate(info, activity);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed intent send is printed and swallowed, so the callback still
                        // returns normally.
                        e.printStackTrace();
                    }
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Kind 18 wraps the target string in angle brackets, e.g. target abc gives <abc>;
            // other kinds use Object's default form.
            case 18:
                StringBuilder sb = new StringBuilder("<");
                sb.append((String) this.target);
                sb.append(">");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public TaggedHolder(ClipData clipData, int i) {
        this.kind = 5;
        // Kind 5 holds the platform ContentInfo.Builder on API 31 and above, otherwise the compat
        // builder, both given the same clip and int.
        this.target = Build.VERSION.SDK_INT >= 31 ? new ContentInfo.Builder(clipData, i) : new ContentInfoCompat.Builder(clipData, i);
    }

    public TaggedHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 6;
        // Kind 6 holds an InputContentInfo on API 25 and above; below that, a GoogleMap built from
        // the same three values plus 6.
        this.target = Build.VERSION.SDK_INT >= 25 ? new InputContentInfo(uri, clipDescription, uri2) : new com.google.android.gms.maps.GoogleMap(uri, clipDescription, uri2, 6);
    }

    public TaggedHolder(TextView textView) {
        this.kind = 7;
        // kind is assigned first, but a null textView throws, so no holder escapes.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new TextViewHelper(textView);
    }

    public TaggedHolder(ViewGroup viewGroup) {
        this.kind = 8;
        // Kind 8 keeps the group's overlay, not the group itself.
        this.target = viewGroup.getOverlay();
    }
}
