/*
 * Tests the displacement calculator. Valid bore, stroke and cylinder count produce a dialog with
 * the formatted result. An empty bore or stroke is reported by a specific toast, with the bore
 * checked first. An empty cylinder count ends in an error toast that carries the exception, and no
 * dialog opens.
 */
package belmeTro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class CilindrataTest {

    /**
     * JUnit builds a new test instance for each test, so every test starts on a freshly created
     * screen with empty fields.
     */
    private final cilindrata screen = Robolectric.buildActivity(cilindrata.class).setup().get();

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void calcolaShowsTheDisplacementUntilChiudi() {
        type(R.id.alesaggio, "50");
        type(R.id.corsa, "50");
        type(R.id.cilindri, "2");
        screen.findViewById(R.id.Calcola).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The inputs are consistent with bore and stroke in millimetres: π/4 × 50² × 50 × 2 =
        // 196349.5 mm³, which is 196.35 cm³ when shown with two decimals.
        assertEquals("La cilindrata è di 196.35 cm3", ((TextView) dialog.findViewById(R.id.testo)).getText().toString());
        dialog.findViewById(R.id.btnChiudi).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyBoreIsReportedBeforeEmptyStroke() {
        screen.findViewById(R.id.Calcola).performClick();
        assertEquals("Indicare il valore dell'alesaggio", ShadowToast.getTextOfLatestToast());
        type(R.id.alesaggio, "50");
        screen.findViewById(R.id.Calcola).performClick();
        assertEquals("Indicare il valore della corsa", ShadowToast.getTextOfLatestToast());
        // Neither failed click may open a result dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyCylinderCountIsShownAsAnErrorAndTheScreenStays() {
        type(R.id.alesaggio, "50");
        type(R.id.corsa, "50");
        screen.findViewById(R.id.Calcola).performClick();
        // Only the prefix is compared, since the rest of the toast holds the exception's own
        // detail text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Errore: java.lang.NumberFormatException"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
