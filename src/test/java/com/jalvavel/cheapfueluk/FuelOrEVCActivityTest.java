/*
 * Checks the choice screen: the EV button shows a Coming Soon dialog that OK dismisses, and the
 * fuel button starts HomeActivity.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuelOrEVCActivityTest {

    @Test
    public void evShowsComingSoonAndFuelOpensHome() {
        FuelOrEVCActivity activity = Robolectric.buildActivity(FuelOrEVCActivity.class).setup().get();
        activity.findViewById(R.id.evc).performClick();
        Screens.idle();
        assertTrue(Screens.dialogTexts().contains("Coming Soon"));
        Screens.tapDialogOk();
        // Empty text means no dialog remains after OK.
        assertEquals("", Screens.dialogTexts());
        activity.findViewById(R.id.fuel).performClick();
        assertEquals(HomeActivity.class.getName(), Screens.nextScreen(activity));
    }
}
