/*
 * Robolectric test that opens the candele screen and, for each of nine plug views, clicks it and
 * checks the dialog that appears: its title, the resource its picture was loaded from, and its
 * description text. After the checks it closes the dialog with btnChiudi.
 * ShadowDialog.getLatestDialog returns the most recently shown dialog, so each pass of the loop
 * inspects the dialog opened by its own click.
 */
package belmeTro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CandeleTest {

    @Test
    public void eachPlugOpensItsOwnTitlePictureAndDescription() {
        candele screen = Robolectric.buildActivity(candele.class).setup().get();
        // Each row is {view id, drawable, title string, description string}; the indices used
        // below depend on this order. View and string names differ in several rows
        // (candela_depositi_carboniosi goes with candele_troppo_fredda), and the table fixes those
        // pairings.
        int[][] plugs = {
            {R.id.combustioneCorretta, R.drawable.candela_normale, R.string.candele_combuzione_corretta,
                R.string.candele_combuzione_corretta_descrizione},
            {R.id.candela_troppo_calda, R.drawable.candela_troppo_calda, R.string.candele_troppo_calda,
                R.string.candele_troppo_calda_descrizione},
            {R.id.candela_depositi_carboniosi, R.drawable.candela_depositi_carboniosi, R.string.candele_troppo_fredda,
                R.string.candele_troppo_fredda_descrizione},
            {R.id.candela_fusione, R.drawable.candela_fusione, R.string.candele_detonazione,
                R.string.candele_detonazione_descrizione},
            {R.id.candela_depositi, R.drawable.candela_depositi, R.string.candele_preaccensione,
                R.string.candele_preaccensione_descrizione},
            {R.id.candela_rottura_isolatore, R.drawable.candela_rottura_isolatore, R.string.candele_shock_termico,
                R.string.candele_shock_termico_descrizione},
            {R.id.candela_depositi_olio, R.drawable.candela_depositi_olio, R.string.candele_deposito_olio_su_candela,
                R.string.candele_deposito_olio_su_candela_descrizione},
            {R.id.candela_troppo_anticipo_accensione, R.drawable.candela_troppo_anticipo_accensione,
                R.string.candele_troppo_anticipo_su_accensione, R.string.candele_troppo_anticipo_su_accensione_descrizione},
            {R.id.candela_danneggiata_meccanicamente, R.drawable.candela_danneggiata_meccanicamente,
                R.string.candele_danneggiata_meccanicamente, R.string.candele_danneggiata_meccanicamente_descrizione}};
        for (int[] plug : plugs) {
            screen.findViewById(plug[0]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The title is read through the Robolectric shadow, because Dialog offers no public
            // getter for it.
            assertEquals(screen.getString(plug[2]), shadowOf(dialog).getTitle().toString());
            ImageView picture = (ImageView) dialog.findViewById(R.id.imageView1);
            // getCreatedFromResId gives the drawable resource the picture was inflated from, so
            // the image is identified by resource id and not by its pixels.
            assertEquals(plug[1], shadowOf(picture.getDrawable()).getCreatedFromResId());
            assertEquals(screen.getString(plug[3]),
                    ((TextView) dialog.findViewById(R.id.descrizioneCandela)).getText().toString());
            // btnChiudi has to dismiss the dialog. The next assertion fails if the dialog is still
            // showing.
            dialog.findViewById(R.id.btnChiudi).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
