/*
 * Tests the exhaust expansion calculator. The sample-data button fills the fields, and Calcola
 * then shows a dialog with eleven lengths and diameters. The tests also check that an empty port
 * area is reported before an empty gas speed, and that an empty angle becomes an error toast with
 * no dialog. Finally they pin the exact text of a length once the rpm changes.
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
public class EspansioneTest {

    private final espansione screen = Robolectric.buildActivity(espansione.class).setup().get();

    @Test
    public void sampleDataGiveTheElevenMeasures() {
        screen.findViewById(R.id.CompilaConDatiDiEsempio).performClick();
        screen.findViewById(R.id.Calcola).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // ids and expected are parallel arrays: the view at ids[i] must show expected[i].
        int[] ids = {R.id.ltot, R.id.diametroScaricoD0, R.id.diametroInizialeCollettoreD1,
                R.id.diametroFinaleCollettoreD2, R.id.diametroFinaleConoDivergenteD3, R.id.diametroSpilloD4,
                R.id.lunghezzaCollettoreL1, R.id.lunghezzaConoDivergenteL2, R.id.lunghezzaCilindroL3,
                R.id.lunghezzaControConoConvergenteL4, R.id.lunghezzaSpilloL5};
        // These are the strings as rendered, so whole values keep one decimal, as in "26.0", and
        // others keep up to two, as in "102.92".
        String[] expected = {"102.92", "3.2", "3.2", "4.56", "11.3", "1.9", "26.0", "32.0", "34.0", "22.0", "23.0"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) dialog.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void emptyPortAreaIsReportedBeforeEmptyGasSpeed() {
        // Sample data is filled in first so that only the fields cleared next are empty.
        screen.findViewById(R.id.CompilaConDatiDiEsempio).performClick();
        ((EditText) screen.findViewById(R.id.areaLuceDiScarico)).setText("");
        ((EditText) screen.findViewById(R.id.velocitaMediaGasScarico)).setText("");
        // Both port area and gas speed are empty at this point. The toast names the port area,
        // which fixes the order in which the two fields are validated.
        screen.findViewById(R.id.Calcola).performClick();

        assertEquals("Indicare il valore dell'area della luce di scarico (mm2)", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyAngleIsShownAsAnErrorAndTheScreenStays() {
        screen.findViewById(R.id.CompilaConDatiDiEsempio).performClick();
        ((EditText) screen.findViewById(R.id.angoloConoDivergenteA2)).setText("");
        screen.findViewById(R.id.Calcola).performClick();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Errore: java.lang.NumberFormatException"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLengthOfThreeDigitsHasNoGroupingSeparator() {
        screen.findViewById(R.id.CompilaConDatiDiEsempio).performClick();
        ((EditText) screen.findViewById(R.id.regimeDiRotazione)).setText("4000");
        screen.findViewById(R.id.Calcola).performClick();

        // The expected text is exactly "137.0": a dot as decimal mark and nothing inside the
        // integer part.
        assertEquals("137.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.lunghezzaCilindroL3)).getText().toString());
    }
}
