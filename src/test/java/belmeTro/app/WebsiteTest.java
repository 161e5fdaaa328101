/*
 * Controls the Wi-Fi network state and the Wi-Fi on/off switch seen by the website screen. With
 * Wi-Fi connected, the screen loads a fixed URL in its WebView with JavaScript on and shows no
 * dialog. With Wi-Fi off and disconnected, it shows an AlertDialog. Either answer starts intro;
 * the positive one also turns Wi-Fi on and leads to toasts for later Wi-Fi state broadcasts.
 */
package belmeTro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

    private website openWithWifi(NetworkInfo.State state) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The state is set before the activity is built, so the screen's setup calls already see
        // it.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, state));
        return Robolectric.buildActivity(website.class).setup().get();
    }

    private website answer(int button) {
        // Wi-Fi starts off, so the effect of the answer on the switch can be observed.
        wifi.setWifiEnabled(false);
        website screen = openWithWifi(NetworkInfo.State.DISCONNECTED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Runs the tasks queued on the main looper, so work posted by the click finishes before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(intro.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        return screen;
    }

    @Test
    public void withWifiConnectedThePageLoadsWithJavaScript() {
        WebView page = (WebView) openWithWifi(NetworkInfo.State.CONNECTED).findViewById(R.id.webview);
        assertEquals("http://www.officina-moto.example", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // When connected, no dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void siTurnsWifiOnReportsItsStatesAndOpensIntro() {
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(wifi.isWifiEnabled());
        // An ENABLING broadcast after the positive answer must produce its toast, which shows that
        // a receiver for Wi-Fi state changes is registered by then.
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("La connessione WiFi si sta abilitando.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noOpensIntroAndLeavesWifiOff() {
        answer(DialogInterface.BUTTON_NEGATIVE);
        // The negative answer starts intro but leaves the Wi-Fi switch off.
        assertFalse(wifi.isWifiEnabled());
    }
}
