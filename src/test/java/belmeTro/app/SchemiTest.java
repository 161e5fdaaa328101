/*
 * Covers three kinds of picture and help behaviour. Each of four schema screens must show an image
 * as the first child of its layout root, plus a close button. The calculators' schema and
 * information buttons must open a dialog whose image comes from the expected drawable. Every help
 * button on a calculator must show a toast, and no two on one screen may share the same text.
 */
package belmeTro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The schema screens, the pictures the calculators show in dialogs, and their help buttons. */
@RunWith(RobolectricTestRunner.class)
public class SchemiTest {

    private static Activity open(Class<?> screen) {
        // asSubclass turns the Class<?> into an Activity class for Robolectric; a class that is
        // not an Activity fails here with ClassCastException.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    @Test
    public void theFourSchemaScreensShowTheirPictureAndCloseButton() {
        Class<?>[] screens = {schema_biella_manovella.class, schema_candela.class,
                schema_rapporto_di_compressione.class, schema_rapporto_di_trasmissione.class};
        for (Class<?> screen : screens) {
            Activity activity = open(screen);
            // android.R.id.content is the framework container that holds the set layout. Its first
            // child is the layout root, whose first child is expected to be the picture, so a
            // layout with a different first view breaks this cast.
            ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // A non-null drawable means a picture was set. The class name is the failure message.
            assertNotNull(screen.getSimpleName(), ((ImageView) layout.getChildAt(0)).getDrawable());
            assertNotNull(activity.findViewById(R.id.btnChiudi));
        }
    }

    /** Clicks a button and returns the dialog it shows, checking the picture that the code sets in it. */
    private static Dialog dialogOf(Activity screen, int button, int image, int picture) {
        screen.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The image argument is the view id inside the dialog, which differs between dialogs
        // (imageView1 here, immagine for the information dialog).
        assertEquals(picture, shadowOf(((ImageView) dialog.findViewById(image)).getDrawable()).getCreatedFromResId());
        return dialog;
    }

    @Test
    public void schemaButtonsShowTheirPictureUntilChiudi() {
        dialogOf(open(cilindrata.class), R.id.VisualizzaSchema, R.id.imageView1, R.drawable.meccanica_sistema_biella_manovella);
        dialogOf(open(rapporto_di_compressione.class), R.id.VisualizzaSchema, R.id.imageView1,
                R.drawable.schema_rapporto_di_compressione);
        // One espansione instance serves two buttons. After the second click, getLatestDialog
        // returns the information dialog, not the schema one.
        Activity espansione = open(espansione.class);
        dialogOf(espansione, R.id.schemaEspansione, R.id.imageView1, R.drawable.schema_espansione);
        Dialog informazioni = dialogOf(espansione, R.id.Informazioni, R.id.immagine, R.drawable.schema_turbolenze);
        // Only the opening of the information text is checked.
        assertTrue(((TextView) informazioni.findViewById(R.id.testo)).getText().toString()
                .startsWith("Il calcolo dello scarico è puramente teorico"));

        // The transmission schema dialog is checked only for showing and closing, not for its
        // picture.
        open(rapporto_di_trasmissione.class).findViewById(R.id.VisualizzaSchema).performClick();
        Dialog trasmissione = ShadowDialog.getLatestDialog();
        assertTrue(trasmissione.isShowing());
        trasmissione.findViewById(R.id.btnChiudi).performClick();
        assertFalse(trasmissione.isShowing());
    }

    @Test
    public void everyHelpButtonShowsItsOwnToast() {
        Object[][] screens = {
            {cilindrata.class, new int[] {R.id.helpAlesaggio, R.id.helpCorsa, R.id.helpNumeroCilindri}},
            {rapporto_di_compressione.class,
                new int[] {R.id.helpCilindrata, R.id.helpVolumeCameraDiScoppio, R.id.helpNumeroCilindri}},
            {rapporto_di_trasmissione.class, new int[] {R.id.helpNumeroDentiPrimariConduttore,
                R.id.helpNumeroDentiPrimariContotta, R.id.helpNumeroDentiSecondariConduttore,
                R.id.helpNumeroDentiSecondariCondotta, R.id.helpDiametroMaxVariatore,
                R.id.helpDiametroMinPuleggiaCondotta, R.id.helpCirconferenzaRotolamentoRuotaPosteriore}},
            {espansione.class, new int[] {R.id.helpGradiFaseScarico, R.id.helpRegimiDiRotazione,
                R.id.helpVelocitaMediaGasScarico, R.id.helpAreaLuceDiScarico}}};
        for (Object[] screen : screens) {
            Activity activity = open((Class<?>) screen[0]);
            int[] helps = (int[]) screen[1];
            // The texts go into a set, so two help buttons with the same text make it smaller than
            // the button count.
            Set<String> toasts = new HashSet<>();
            for (int help : helps) {
                activity.findViewById(help).performClick();
                toasts.add(ShadowToast.getTextOfLatestToast());
            }
            assertEquals(helps.length, toasts.size());
            // If a click shows no toast, the latest text is an earlier one and the set shrinks;
            // for a screen's first button it would be null, which this line rejects.
            assertFalse(toasts.contains(null));
        }
    }
}
