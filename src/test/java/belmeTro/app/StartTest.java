/*
 * Follows the start path. The package's launch intent must open splashscreen, which within about
 * five seconds starts intro and finishes itself; intro is then built from that very intent. A
 * second test checks that intro's button starts the website screen.
 */
package belmeTro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, as Android runs it: launcher, splash, home. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the activity that an intent names, as Android does. */
    static Activity open(Intent intent) throws Exception {
        // The class is loaded by the name the intent carries; a name with no class throws
        // ClassNotFoundException.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void launcherOpensSplashThatOpensIntro() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("belmeTro.app");
        Activity splash = open(launch);
        assertEquals(splashscreen.class, splash.getClass());

        Intent next = null;
        // Polls every 100 ms for up to 5000 ms. If the splash starts nothing in that time, next
        // stays null and open(next) fails.
        for (int waited = 0; next == null && waited < 5000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The splash has to finish itself after handing over to intro.
        assertTrue(splash.isFinishing());
        Activity home = open(next);
        assertEquals(intro.class, home.getClass());
        // Prints the path taken from splash to home, such as "Avviata: belmeTro.app.splashscreen
        // -> belmeTro.app.intro".
        System.out.println("Avviata: " + splash.getClass().getName() + " -> " + home.getClass().getName());
    }

    @Test
    public void introButtonOpensWebsite() {
        intro home = Robolectric.buildActivity(intro.class).setup().get();
        home.findViewById(R.id.VisitaSito).performClick();
        assertEquals(website.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
