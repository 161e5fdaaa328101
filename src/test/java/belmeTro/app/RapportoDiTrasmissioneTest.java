/*
 * Tests the transmission calculator. With sample data, Calcola shows the theoretical top speed in
 * a dialog. When two fields are empty, the toast names the secondary driven gear teeth, so that
 * field is validated before the variator diameter. A decimal in a teeth field gives an error toast
 * with the exception, and no dialog opens.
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
public class RapportoDiTrasmissioneTest {

    private final rapporto_di_trasmissione screen =
            Robolectric.buildActivity(rapporto_di_trasmissione.class).setup().get();

    @Test
    public void sampleDataGiveTheTopSpeed() {
        screen.findViewById(R.id.CompilaConDatiDiEsempio).performClick();
        screen.findViewById(R.id.Calcola).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The expected text has no space before "Km/h"; the string is compared exactly.
        assertEquals("La velocità massima teorica è di 135.77Km/h",
                ((TextView) dialog.findViewById(R.id.testo)).getText().toString());
    }

    @Test
    public void theFirstEmptyFieldOnScreenIsReported() {
        screen.findViewById(R.id.CompilaConDatiDiEsempio).performClick();
        ((EditText) screen.findViewById(R.id.diametroMaxVariatore)).setText("");
        ((EditText) screen.findViewById(R.id.numeroDentiSecondariCondotta)).setText("");
        // Two fields are empty here, and only the first one the validation reaches is reported.
        screen.findViewById(R.id.Calcola).performClick();

        assertEquals("Indicare il numero di denti secondari dell'ingranaggio condotto", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decimalTeethCountIsShownAsAnErrorAndTheScreenStays() {
        screen.findViewById(R.id.CompilaConDatiDiEsempio).performClick();
        ((EditText) screen.findViewById(R.id.numeroDentiPrimariConduttore)).setText("18.5");
        screen.findViewById(R.id.Calcola).performClick();

        // "18.5" raises a NumberFormatException, so this teeth field accepts only whole numbers.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Errore: java.lang.NumberFormatException"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
