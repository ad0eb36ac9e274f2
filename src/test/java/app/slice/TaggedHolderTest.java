/*
 * Checks TaggedHolder built with different tags and wrapped objects, under Robolectric. Dynamic
 * proxies built by recorder stand in for Android callback interfaces and append each on* call to
 * the shared calls list. Each test then compares that list with the call sequence it expects.
 * Other cases cover the no-argument latch form, the tagged-string toString, the TextView null
 * check, and how ad signal failures and timings are passed on.
 */
package app.slice;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenterState;

import com.google.android.gms.internal.ads.EventReporter;
import com.google.android.gms.internal.ads.ServiceRegistry;
import com.google.android.gms.internal.ads.TimedOperation;
import androidx.appcompat.app.AppDelegate;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.internal.ads.SignalGenerator;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    /**
     * Application context from Robolectric, needed to build the MenuBuilder instances.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by every proxy that recorder builds. JUnit 4 creates a new test instance per method,
     * so the list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();

    /** Records on* calls as name + arguments. */
    private <T> T recorder(Class<T> type) {
        // Every interface method goes through this lambda, but only names starting with "on" are
        // logged, as the name followed by the argument list, e.g. onMenuOpened[108, menu].
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, m, args) -> {
            if (m.getName().startsWith("on")) {
                calls.add(m.getName() + asList(args));
            }
            // Returns a value that fits a primitive return type: true for boolean, 0 for int, and
            // null otherwise. A proxy returning null from a method with a primitive return type
            // throws NullPointerException.
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? (Object) 0 : null;
        }));
    }

    /**
     * Tag 1 wraps an AppDelegate around the window callback. Opening a submenu must report
     * onMenuOpened, and closing must report onPanelClosed, both with 108 and the same menu, in
     * that order.
     */
    @Test
    public void delegateMenuCallbacksReportPanel108ToTheWindow() {
        MenuBuilder menu = new MenuBuilder(context);
        TaggedHolder holder = new TaggedHolder(1, new AppDelegate(recorder(Window.Callback.class)));
        assertTrue(holder.onOpenSubMenu(menu));
        holder.onCloseMenu(menu, true);
        assertEquals(asList("onMenuOpened" + asList(108, menu), "onPanelClosed" + asList(108, menu)), calls);
        // With a null window callback, onOpenSubMenu still returns true, so the null case must not
        // throw.
        assertTrue(new TaggedHolder(1, new AppDelegate(null)).onOpenSubMenu(menu));
    }

    /**
     * Tag 2 wraps an ActionMenuPresenterState over root and a recording presenter callback.
     */
    @Test
    public void presenterForwardsOnlySubmenusAndClosingOneClosesTheRoot() {
        MenuBuilder root = new MenuBuilder(context);
        // The submenu hangs off an item of root, so root is its parent. The cast relies on
        // MenuBuilder.add returning a MenuItemImpl.
        SubMenuBuilder sub = new SubMenuBuilder(context, root, (MenuItemImpl) root.add("x"));
        MenuPresenter rootPresenter = recorder(MenuPresenter.class);
        // rootPresenter records calls that root makes to its own presenters when the whole menu
        // closes.
        root.addMenuPresenter(rootPresenter);
        TaggedHolder holder = new TaggedHolder(2, new ActionMenuPresenterState(root, recorder(MenuPresenter.Callback.class)));
        // Opening the root menu itself is refused with false and logs nothing; only a
        // SubMenuBuilder is forwarded.
        assertFalse(holder.onOpenSubMenu(root));
        assertTrue(holder.onOpenSubMenu(sub));
        holder.onCloseMenu(sub, true);
        // The list interleaves both recorders. Closing sub also closes root, logged as
        // onCloseMenu(root, false), before the callback's onCloseMenu(sub, true).
        assertEquals(asList("onOpenSubMenu" + asList(sub), "onCloseMenu" + asList(root, false),
                "onCloseMenu" + asList(sub, true)), calls);
    }

    /**
     * The no-argument TaggedHolder keeps a CountDownLatch in target, and both onSuccess and
     * onFailure must release it.
     */
    @Test
    public void latchKind18AndTextHolderRules() {
        TaggedHolder success = new TaggedHolder();
        TaggedHolder failure = new TaggedHolder();
        success.onSuccess(null);
        failure.onFailure(new Exception());
        // Latch counts can't be negative, so a sum of 0 proves both latches reached zero.
        assertEquals(0, ((CountDownLatch) success.target).getCount() + ((CountDownLatch) failure.target).getCount());
        // Tag 18 with a string renders that string inside angle brackets.
        assertEquals("<abc>", new TaggedHolder(18, "abc").toString());
        try {
            // The TextView constructor must reject null with exactly this message. fail() catches
            // the case where nothing is thrown.
            new TaggedHolder((TextView) null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("textView cannot be null", e.getMessage());
        }
    }

    /**
     * Tag 0 is used with two different wrapped types, so the wrapped object's type decides which
     * calls apply.
     */
    @Test
    public void adSignalFailureGoesToEventsAndReporterAndTimingsAreElapsed() {
        EventReporter reporter = new EventReporter();
        TaggedHolder signals = new TaggedHolder(0, new SignalGenerator(reporter, Collections.singletonMap("k", "v")));
        // errorReporter is static shared state on the registry, so the finally block clears it to
        // keep this report out of later tests.
        List<String> reports = ServiceRegistry.instance.errorReporter.reports;
        try {
            signals.onFutureFailure(new RuntimeException("boom"));
            // The event keeps the generator's base entries first, then adds the action and the
            // failure message as the reason.
            assertEquals("[{k=v, action=sgf, sgf_reason=boom}]", reporter.events.toString());
            assertTrue(reports.size() == 1 && reports.get(0).contains("boom"));
        } finally {
            reports.clear();
        }
        TimedOperation operation = new TimedOperation();
        TaggedHolder timer = new TaggedHolder(0, operation);
        // Start times are given as offsets from now, so the recorded value must be elapsed time of
        // at least 50 and 10 ms. The 10 000 cap fails if a raw timestamp were stored instead.
        long now = System.currentTimeMillis();
        timer.onTiming(3, now - 50);
        timer.onTimingWithDetail(4, now - 10, "det");
        // Each recorded timing is an array of kind and elapsed millis, plus the detail string for
        // the detailed form.
        Object[] plain = operation.recorder.timings.get(0);
        Object[] detailed = operation.recorder.timings.get(1);
        assertTrue(plain[0].equals(3) && (long) plain[1] >= 50 && (long) plain[1] < 10_000);
        assertTrue(detailed[0].equals(4) && (long) detailed[1] >= 10 && "det".equals(detailed[2]));
    }
}
