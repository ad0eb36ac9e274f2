/*
 * Tests LaunchActivity with a fake LaunchClient whose static fields set the update availability
 * and record which update was started and from which activity. resetStore restores availability 1
 * and clears those records after each test. Tests cover the three-second splash, starting an
 * update on create or on resume, and removal of the state listener on stop.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import launch.LaunchClient;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void splashOpensChooserAfterThreeSecondsWhenNoUpdate() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // 2900 ms and then a further 200 ms bracket the 3 s delay: nothing is started before it,
        // and the chooser is started just after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FuelOrEVCActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has moved on.
        assertTrue(activity.isFinishing());
    }

    @After
    public void resetStore() {
        LaunchClient.availability = 1;
        LaunchClient.lastStarted = null;
        LaunchClient.lastActivity = null;
    }

    @Test
    public void availableUpdateStartsOnCreateAndOneInProgressResumes() {
        LaunchClient.availability = 2;
        // Only create runs, with no resume, so any update seen here was started from onCreate.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).create().get();
        Screens.idle();
        assertEquals(2, LaunchClient.lastStarted.availability);
        assertSame(activity, LaunchClient.lastActivity);

        LaunchClient.availability = 3;
        LaunchClient.lastStarted = null;
        // setup includes resume, where availability 3 must start the update again from the resumed
        // activity.
        ActivityController<LaunchActivity> resumed = Robolectric.buildActivity(LaunchActivity.class).setup();
        Screens.idle();
        assertEquals(3, LaunchClient.lastStarted.availability);
        assertSame(resumed.get(), LaunchClient.lastActivity);
    }

    @Test
    public void stopUnregistersTheStateListener() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity activity = controller.get();
        // The listener is added by hand, so the check proves that stop removes it no matter what
        // was registered before.
        activity.client.listenerRegistry.listeners.add(activity.stateListener);
        controller.pause().stop();
        assertFalse(activity.client.listenerRegistry.listeners.contains(activity.stateListener));
    }
}
