/*
 * Tests the compression ratio calculator. Displacement, chamber volume and cylinder count produce
 * a dialog with the ratio. An empty displacement is reported before an empty chamber volume. An
 * empty cylinder count gives an error toast with the exception, and the screen opens no dialog.
 */
package belmeTro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RapportoDiCompressioneTest {

    /**
     * Built anew for each test by JUnit's per-test instance, so fields start empty.
     */
    private final rapporto_di_compressione screen =
            Robolectric.buildActivity(rapporto_di_compressione.class).setup().get();

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void calcolaShowsTheRatio() {
        type(R.id.cilindrata, "50");
        type(R.id.volume_camera_di_scoppio, "5");
        type(R.id.cilindri, "1");
        screen.findViewById(R.id.Calcola).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The numbers are consistent with (50 / 1 + 5) / 5 = 11, shown with two decimals followed
        // by "/1".
        assertEquals("Il rapporto di compressione è 11.00/1",
                ((TextView) dialog.findViewById(R.id.testo)).getText().toString());
    }

    @Test
    public void emptyDisplacementIsReportedBeforeEmptyChamber() {
        screen.findViewById(R.id.Calcola).performClick();
        assertEquals("Indicare il valore della cilindrata (cm3)", ShadowToast.getTextOfLatestToast());
        type(R.id.cilindrata, "50");
        screen.findViewById(R.id.Calcola).performClick();
        // The displacement is now filled, so the next empty field, the chamber volume, is
        // reported.
        assertEquals("Indicare il valore del volume della camera di compressione", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyCylinderCountIsShownAsAnErrorAndTheScreenStays() {
        type(R.id.cilindrata, "50");
        type(R.id.volume_camera_di_scoppio, "5");
        screen.findViewById(R.id.Calcola).performClick();
        // Only the prefix is checked, as the rest is the exception's detail text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Errore: java.lang.NumberFormatException"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
