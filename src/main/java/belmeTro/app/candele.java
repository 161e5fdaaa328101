package belmeTro.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen of spark plug pictures. Each of the nine image buttons opens the same schema_candela
 * popup with its own title, picture and description. Nothing is kept between taps: every tap
 * builds a new Dialog.
 */
public class candele extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below. Otherwise they return null
		// and attaching the first listener throws.
		setContentView(R.layout.candele);

		// Prendo l'oggetto nel .xml e lo inserisco in una variabile
		ImageButton combusioneCorretta = (ImageButton) findViewById(R.id.combustioneCorretta);
		// Each id must exist in the candele layout. A missing one gives null, and onCreate fails
		// when its listener is attached.
		ImageButton candela_troppo_calda = (ImageButton) findViewById(R.id.candela_troppo_calda);
		ImageButton candela_depositi_carboniosi = (ImageButton) findViewById(R.id.candela_depositi_carboniosi);
		ImageButton candela_fusione = (ImageButton) findViewById(R.id.candela_fusione);
		ImageButton candela_depositi = (ImageButton) findViewById(R.id.candela_depositi);
		ImageButton candela_rottura_isolatore = (ImageButton) findViewById(R.id.candela_rottura_isolatore);
		ImageButton candela_depositi_olio = (ImageButton) findViewById(R.id.candela_depositi_olio);
		ImageButton candela_troppo_anticipo_accensione = (ImageButton) findViewById(R.id.candela_troppo_anticipo_accensione);
		ImageButton candela_danneggiata_meccanicamente = (ImageButton) findViewById(R.id.candela_danneggiata_meccanicamente);

		// Gli assegno il listener
		combusioneCorretta.setOnClickListener(new OnClickListener() {
			// Builds and shows one popup. The dialog is final so the close listener can capture it
			// and dismiss this exact instance.
			public void onClick(final View v) {
				try {
					// Pop-up (Dialog) tramite il click su pulsanti
					final Dialog dialog = new Dialog(candele.this);
					// setContentView must run before the dialog's own findViewById lookups.
					// Without it they find nothing, the calls on myImage and descrizioneCandela
					// throw, and the catch below takes over.
					dialog.setContentView(R.layout.schema_candela); // Carica la
																	// UI
																	// (schema_candela.xml)
					dialog.setTitle(R.string.candele_combuzione_corretta); // Imposta
																			// l'intestazione
					// imposta l'immagine
					ImageView myImage = (ImageView) dialog
							.findViewById(R.id.imageView1);
					// The variable combusioneCorretta, the view id combustioneCorretta and the
					// string ids candele_combuzione_corretta are spelled differently. Keep them as
					// they are, because the layout and string resources are looked up by these
					// exact names.
					myImage.setImageResource(R.drawable.candela_normale); // Carico
																			// l'immagine
					// imposto la descriozione
					TextView descrizioneCandela = (TextView) dialog
							.findViewById(R.id.descrizioneCandela);
					descrizioneCandela
							.setText(R.string.candele_combuzione_corretta_descrizione);

					// Prendo l'oggetto nel .xml e lo inserisco in una variabile
					final Button btnChiudi = (Button) dialog
							.findViewById(R.id.btnChiudi);

					// Gli assegno il listener
					btnChiudi.setOnClickListener(new OnClickListener() {

						// Quando uno clicca sul pulsante CHIUDI della dialog
						public void onClick(final View v) {
							dialog.dismiss(); // Chiude la dialog
						}

					});

					// show() comes last, so the popup appears only after its title, picture, text
					// and close button are all in place.
					dialog.show(); // Visualizza (lancia) la dialog

				} catch (Exception e) {
					// Any failure while building the popup is shown as a long toast with the
					// exception text, and the activity keeps running.
					Toast.makeText(candele.this, "Errore: " + e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// Gli assegno il listener
		candela_troppo_calda.setOnClickListener(new OnClickListener() {
			// Same steps as the first popup. Only the title, picture and description resources
			// change.
			public void onClick(final View v) {
				try {
					// Pop-up (Dialog) tramite il click su pulsanti
					final Dialog dialog = new Dialog(candele.this);
					dialog.setContentView(R.layout.schema_candela); // Carica la
																	// UI
																	// (schema_candela.xml)
					dialog.setTitle(R.string.candele_troppo_calda); // Imposta
																	// l'intestazione
					// imposta l'immagine
					ImageView myImage = (ImageView) dialog
							.findViewById(R.id.imageView1);
					myImage.setImageResource(R.drawable.candela_troppo_calda); // Carico
																				// l'immagine
					// imposto la descriozione
					TextView descrizioneCandela = (TextView) dialog
							.findViewById(R.id.descrizioneCandela);
					descrizioneCandela.setText(R.string.candele_troppo_calda_descrizione);

					// Prendo l'oggetto nel .xml e lo inserisco in una variabile
					final Button btnChiudi = (Button) dialog
							.findViewById(R.id.btnChiudi);

					// Gli assegno il listener
					btnChiudi.setOnClickListener(new OnClickListener() {

						// Quando uno clicca sul pulsante CHIUDI della dialog
						public void onClick(final View v) {
							dialog.dismiss(); // Chiude la dialog
						}

					});

					dialog.show(); // Visualizza (lancia) la dialog

				} catch (Exception e) {
					Toast.makeText(candele.this, "Errore: " + e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// Gli assegno il listener
		candela_depositi_carboniosi.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				try {
					// Pop-up (Dialog) tramite il click su pulsanti
					final Dialog dialog = new Dialog(candele.this);
					dialog.setContentView(R.layout.schema_candela); // Carica la
																	// UI
																	// (schema_candela.xml)
					dialog.setTitle(R.string.candele_troppo_fredda); // Imposta
																		// l'intestazione
					// imposta l'immagine
					ImageView myImage = (ImageView) dialog
							.findViewById(R.id.imageView1);
					// The button and picture are named depositi_carboniosi, but the title and
					// description come from the candele_troppo_fredda strings. Keep these pairs
					// together when renaming either side.
					myImage.setImageResource(R.drawable.candela_depositi_carboniosi); // Carico
																						// l'immagine
					// imposto la descriozione
					TextView descrizioneCandela = (TextView) dialog
							.findViewById(R.id.descrizioneCandela);
					descrizioneCandela
							.setText(R.string.candele_troppo_fredda_descrizione);

					// Prendo l'oggetto nel .xml e lo inserisco in una variabile
					final Button btnChiudi = (Button) dialog
							.findViewById(R.id.btnChiudi);

					// Gli assegno il listener
					btnChiudi.setOnClickListener(new OnClickListener() {

						// Quando uno clicca sul pulsante CHIUDI della dialog
						public void onClick(final View v) {
							dialog.dismiss(); // Chiude la dialog
						}

					});

					dialog.show(); // Visualizza (lancia) la dialog

				} catch (Exception e) {
					Toast.makeText(candele.this, "Errore: " + e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// Gli assegno il listener
		candela_fusione.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				try {
					// Pop-up (Dialog) tramite il click su pulsanti
					final Dialog dialog = new Dialog(candele.this);
					dialog.setContentView(R.layout.schema_candela); // Carica la
																	// UI
																	// (schema_candela.xml)
					dialog.setTitle(R.string.candele_detonazione); // Imposta
																	// l'intestazione
					// imposta l'immagine
					ImageView myImage = (ImageView) dialog
							.findViewById(R.id.imageView1);
					// candela_fusione is paired with the candele_detonazione strings. The names do
					// not match, so the pairing lives only here.
					myImage.setImageResource(R.drawable.candela_fusione); // Carico
																			// l'immagine
					// imposto la descriozione
					TextView descrizioneCandela = (TextView) dialog
							.findViewById(R.id.descrizioneCandela);
					descrizioneCandela
							.setText(R.string.candele_detonazione_descrizione);

					// Prendo l'oggetto nel .xml e lo inserisco in una variabile
					final Button btnChiudi = (Button) dialog
							.findViewById(R.id.btnChiudi);

					// Gli assegno il listener
					btnChiudi.setOnClickListener(new OnClickListener() {

						// Quando uno clicca sul pulsante CHIUDI della dialog
						public void onClick(final View v) {
							dialog.dismiss(); // Chiude la dialog
						}

					});

					dialog.show(); // Visualizza (lancia) la dialog

				} catch (Exception e) {
					Toast.makeText(candele.this, "Errore: " + e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// Gli assegno il listener
		candela_depositi.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				try {
					// Pop-up (Dialog) tramite il click su pulsanti
					final Dialog dialog = new Dialog(candele.this);
					dialog.setContentView(R.layout.schema_candela); // Carica la
																	// UI
																	// (schema_candela.xml)
					dialog.setTitle(R.string.candele_preaccensione); // Imposta
																		// l'intestazione
					// imposta l'immagine
					ImageView myImage = (ImageView) dialog
							.findViewById(R.id.imageView1);
					// candela_depositi is paired with the candele_preaccensione strings. Renaming
					// either side must keep this pairing.
					myImage.setImageResource(R.drawable.candela_depositi); // Carico
																			// l'immagine
					// imposto la descriozione
					TextView descrizioneCandela = (TextView) dialog
							.findViewById(R.id.descrizioneCandela);
					descrizioneCandela
							.setText(R.string.candele_preaccensione_descrizione);

					// Prendo l'oggetto nel .xml e lo inserisco in una variabile
					final Button btnChiudi = (Button) dialog
							.findViewById(R.id.btnChiudi);

					// Gli assegno il listener
					btnChiudi.setOnClickListener(new OnClickListener() {

						// Quando uno clicca sul pulsante CHIUDI della dialog
						public void onClick(final View v) {
							dialog.dismiss(); // Chiude la dialog
						}

					});

					dialog.show(); // Visualizza (lancia) la dialog

				} catch (Exception e) {
					Toast.makeText(candele.this, "Errore: " + e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// Gli assegno il listener
		candela_rottura_isolatore.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				try {
					// Pop-up (Dialog) tramite il click su pulsanti
					final Dialog dialog = new Dialog(candele.this);
					dialog.setContentView(R.layout.schema_candela); // Carica la
																	// UI
																	// (schema_candela.xml)
					dialog.setTitle(R.string.candele_shock_termico); // Imposta
																		// l'intestazione
					// imposta l'immagine
					ImageView myImage = (ImageView) dialog
							.findViewById(R.id.imageView1);
					// candela_rottura_isolatore is paired with the candele_shock_termico strings.
					myImage.setImageResource(R.drawable.candela_rottura_isolatore); // Carico
																					// l'immagine
					// imposto la descriozione
					TextView descrizioneCandela = (TextView) dialog
							.findViewById(R.id.descrizioneCandela);
					descrizioneCandela
							.setText(R.string.candele_shock_termico_descrizione);

					// Prendo l'oggetto nel .xml e lo inserisco in una variabile
					final Button btnChiudi = (Button) dialog
							.findViewById(R.id.btnChiudi);

					// Gli assegno il listener
					btnChiudi.setOnClickListener(new OnClickListener() {

						// Quando uno clicca sul pulsante CHIUDI della dialog
						public void onClick(final View v) {
							dialog.dismiss(); // Chiude la dialog
						}

					});

					dialog.show(); // Visualizza (lancia) la dialog

				} catch (Exception e) {
					Toast.makeText(candele.this, "Errore: " + e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// Gli assegno il listener
		candela_depositi_olio.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				try {
					// Pop-up (Dialog) tramite il click su pulsanti
					final Dialog dialog = new Dialog(candele.this);
					dialog.setContentView(R.layout.schema_candela); // Carica la
																	// UI
																	// (schema_candela.xml)
					dialog.setTitle(R.string.candele_deposito_olio_su_candela); // Imposta
																				// l'intestazione
					// imposta l'immagine
					ImageView myImage = (ImageView) dialog
							.findViewById(R.id.imageView1);
					// candela_depositi_olio is paired with the candele_deposito_olio_su_candela
					// strings.
					myImage.setImageResource(R.drawable.candela_depositi_olio); // Carico
																				// l'immagine
					// imposto la descriozione
					TextView descrizioneCandela = (TextView) dialog
							.findViewById(R.id.descrizioneCandela);
					descrizioneCandela
							.setText(R.string.candele_deposito_olio_su_candela_descrizione);

					// Prendo l'oggetto nel .xml e lo inserisco in una variabile
					final Button btnChiudi = (Button) dialog
							.findViewById(R.id.btnChiudi);

					// Gli assegno il listener
					btnChiudi.setOnClickListener(new OnClickListener() {

						// Quando uno clicca sul pulsante CHIUDI della dialog
						public void onClick(final View v) {
							dialog.dismiss(); // Chiude la dialog
						}

					});

					dialog.show(); // Visualizza (lancia) la dialog

				} catch (Exception e) {
					Toast.makeText(candele.this, "Errore: " + e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// Gli assegno il listener
		candela_troppo_anticipo_accensione.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				try {
					// Pop-up (Dialog) tramite il click su pulsanti
					final Dialog dialog = new Dialog(candele.this);
					dialog.setContentView(R.layout.schema_candela); // Carica la
																	// UI
																	// (schema_candela.xml)
					dialog.setTitle(R.string.candele_troppo_anticipo_su_accensione); // Imposta
																						// l'intestazione
					// imposta l'immagine
					ImageView myImage = (ImageView) dialog
							.findViewById(R.id.imageView1);
					// candela_troppo_anticipo_accensione is paired with the
					// candele_troppo_anticipo_su_accensione strings. The image and string names
					// differ by one word.
					myImage.setImageResource(R.drawable.candela_troppo_anticipo_accensione); // Carico
																								// l'immagine
					// imposto la descriozione
					TextView descrizioneCandela = (TextView) dialog
							.findViewById(R.id.descrizioneCandela);
					descrizioneCandela
							.setText(R.string.candele_troppo_anticipo_su_accensione_descrizione);

					// Prendo l'oggetto nel .xml e lo inserisco in una variabile
					final Button btnChiudi = (Button) dialog
							.findViewById(R.id.btnChiudi);

					// Gli assegno il listener
					btnChiudi.setOnClickListener(new OnClickListener() {

						// Quando uno clicca sul pulsante CHIUDI della dialog
						public void onClick(final View v) {
							dialog.dismiss(); // Chiude la dialog
						}

					});

					dialog.show(); // Visualizza (lancia) la dialog

				} catch (Exception e) {
					Toast.makeText(candele.this, "Errore: " + e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// Gli assegno il listener
		candela_danneggiata_meccanicamente.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				try {
					// Pop-up (Dialog) tramite il click su pulsanti
					final Dialog dialog = new Dialog(candele.this);
					dialog.setContentView(R.layout.schema_candela); // Carica la
																	// UI
																	// (schema_candela.xml)
					dialog.setTitle(R.string.candele_danneggiata_meccanicamente); // Imposta
																					// l'intestazione
					// imposta l'immagine
					ImageView myImage = (ImageView) dialog
							.findViewById(R.id.imageView1);
					myImage.setImageResource(R.drawable.candela_danneggiata_meccanicamente); // Carico
																								// l'immagine
					// imposto la descriozione
					TextView descrizioneCandela = (TextView) dialog
							.findViewById(R.id.descrizioneCandela);
					descrizioneCandela
							.setText(R.string.candele_danneggiata_meccanicamente_descrizione);

					// Prendo l'oggetto nel .xml e lo inserisco in una
					// variabile
					final Button btnChiudi = (Button) dialog
							.findViewById(R.id.btnChiudi);

					// Gli assegno il listener
					btnChiudi.setOnClickListener(new OnClickListener() {

						// Quando uno clicca sul pulsante CHIUDI della dialog
						public void onClick(final View v) {
							dialog.dismiss(); // Chiude la dialog
						}

					});

					dialog.show(); // Visualizza (lancia) la dialog

				} catch (Exception e) {
					Toast.makeText(candele.this, "Errore: " + e.toString(),
							Toast.LENGTH_LONG).show();
				}
			}
		}
		);
		
	}

	/* Creazione menu */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the menu resource shared with the other screens. Returning true lets the menu
		// be displayed.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	/**
	 * Each known entry starts its screen through the application context and returns true to mark
	 * the item handled. Ids not listed go to the superclass, so system items keep their default
	 * behaviour.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.compressione:
			/* sostituisce "this" */
			startActivity(new Intent(getApplicationContext(),
					rapporto_di_compressione.class));
			return true;
		case R.id.cilindrata:
			/* sostituisce "this" */
			startActivity(new Intent(getApplicationContext(), cilindrata.class));
			return true;
		case R.id.rapporti:
			/* sostituisce "this" */
			startActivity(new Intent(getApplicationContext(),
					rapporto_di_trasmissione.class));
			return true;

		case R.id.espansione:
			/* sostituisce "this" */
			startActivity(new Intent(getApplicationContext(), espansione.class));
			return true;

		// This entry names the current class, so choosing it starts a new candele screen on top of
		// this one.
		case R.id.candele:
			/* sostituisce "this" */
			startActivity(new Intent(getApplicationContext(), candele.class));
			return true;
		case R.id.home:
			/* sostituisce "this" */
			startActivity(new Intent(getApplicationContext(),
					intro.class));
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
