/*
 * Opens each of seven screens, inflates its options menu into a fake menu, and checks for exactly
 * six items. Selecting each item must be handled and must start the matching screen. ITEMS and
 * TARGETS are parallel arrays, so ITEMS[i] must start TARGETS[i].
 */
package belmeTro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The options menu that every screen but the splash shares. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The order must match TARGETS entry by entry.
     */
    private static final int[] ITEMS = {R.id.home, R.id.cilindrata, R.id.compressione, R.id.rapporti, R.id.candele,
            R.id.espansione};
    private static final Class<?>[] TARGETS = {intro.class, cilindrata.class, rapporto_di_compressione.class,
            rapporto_di_trasmissione.class, candele.class, espansione.class};

    @Test
    public void everyItemOnEveryScreenOpensItsScreen() {
        Class<?>[] screens = {intro.class, cilindrata.class, rapporto_di_compressione.class,
                rapporto_di_trasmissione.class, espansione.class, candele.class, website.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // RoboMenu is a Robolectric fake menu that onCreateOptionsMenu can fill without a real
            // action bar.
            RoboMenu menu = new RoboMenu(activity);
            assertTrue(activity.onCreateOptionsMenu(menu));
            assertEquals(ITEMS.length, menu.size());
            for (int i = 0; i < ITEMS.length; i++) {
                assertTrue(activity.onOptionsItemSelected(menu.findItem(ITEMS[i])));
                // The screen's simple name is the failure message, so a failure names the screen.
                // getNextStartedActivity removes the intent it returns, so each check sees only
                // the intent from its own selection.
                assertEquals(screen.getSimpleName(), TARGETS[i].getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
