/*
 * Computes a theoretical top speed from engine rpm, two gear stages, a variator and driven pulley
 * pair, and the rear wheel's rolling circumference. All state lives in local views that the
 * anonymous click listeners set up in onCreate capture; the class keeps no fields. Calcola checks
 * the eight fields in a fixed order, parses them, multiplies the stage ratios and shows the speed
 * in a dialog. Other buttons fill in sample values, show one help toast per field, or open a
 * diagram dialog. The options menu starts the other calculator screens.
 */
package belmeTro.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class rapporto_di_trasmissione extends Activity
{
	
@Override
public void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById below, or every lookup returns null and the
    // first setOnClickListener throws.
    setContentView(R.layout.rapporto_di_trasmissione);

//inizializzo i componenti della UI

    final EditText numeroGiriMinuto = (EditText) findViewById(R.id.numeroGiriMinuto);
    final EditText numeroDentiPrimariConduttore = (EditText) findViewById(R.id.numeroDentiPrimariConduttore);
    final EditText numeroDentiPrimariContotta = (EditText) findViewById(R.id.numeroDentiPrimariContotta);
    final EditText numeroDentiSecondariConduttore = (EditText) findViewById(R.id.numeroDentiSecondariConduttore);
    final EditText numeroDentiSecondariCondotta = (EditText) findViewById(R.id.numeroDentiSecondariCondotta);
    final EditText diametroMaxVariatore = (EditText) findViewById(R.id.diametroMaxVariatore);
    final EditText diametroMinPuleggiaCondotta = (EditText) findViewById(R.id.diametroMinPuleggiaCondotta);
    final EditText circonferenzaRotolamentoRuotaPost = (EditText) findViewById(R.id.circonferenzaRotolamentoRuotaPost);

    final ImageButton helpNumeroDentiPrimariConduttore = (ImageButton) findViewById(R.id.helpNumeroDentiPrimariConduttore);
    final ImageButton helpNumeroDentiPrimariContotta = (ImageButton) findViewById(R.id.helpNumeroDentiPrimariContotta);
    final ImageButton helpNumeroDentiSecondariConduttore = (ImageButton) findViewById(R.id.helpNumeroDentiSecondariConduttore);
    final ImageButton helpNumeroDentiSecondariCondotta = (ImageButton) findViewById(R.id.helpNumeroDentiSecondariCondotta);
    final ImageButton helpDiametroMaxVariatore = (ImageButton) findViewById(R.id.helpDiametroMaxVariatore);
    final ImageButton helpDiametroMinPuleggiaCondotta = (ImageButton) findViewById(R.id.helpDiametroMinPuleggiaCondotta);

    final ImageButton helpCirconferenzaRotolamentoRuotaPosteriore = (ImageButton) findViewById(R.id.helpCirconferenzaRotolamentoRuotaPosteriore);

    final Button Calcola = (Button) findViewById(R.id.Calcola);
    final Button VisualizzaSchema = (Button) findViewById(R.id.VisualizzaSchema);
    final Button CompilaConDatiDiEsempio = (Button) findViewById(R.id.CompilaConDatiDiEsempio);

//definisco cosa succede quando clicco su Calcola
Calcola.setOnClickListener(new View.OnClickListener() 
	{
		   public void onClick(View v)
		   {

			            // Fields are checked top to bottom and only the first empty one is
			            // reported, so a click shows at most one toast. The test is for the exact
			            // empty string: a field holding only spaces passes here, then fails in
			            // parsing and lands in the catch block.
			            if (numeroGiriMinuto.getText().toString().equals(""))
					    {
			            	Toast.makeText(rapporto_di_trasmissione.this, "Indicare il numero di giri al minuto del motore sul quale vogliamo basare il calcolo", Toast.LENGTH_LONG).show();
					   	} else
						   	if (numeroDentiPrimariConduttore.getText().toString().equals(""))
								   	{
						   				Toast.makeText(rapporto_di_trasmissione.this, "Indicare il numero di denti primari dell'ingranaggio conduttore", Toast.LENGTH_LONG).show();
								   	} else
								   		if (numeroDentiPrimariContotta.getText().toString().equals(""))
										   	{
								   				Toast.makeText(rapporto_di_trasmissione.this, "Indicare il numero di denti primari dell'ingranaggio condotto", Toast.LENGTH_LONG).show();
										   	} else
										   		if (numeroDentiSecondariConduttore.getText().toString().equals(""))
												   	{
										   				Toast.makeText(rapporto_di_trasmissione.this, "Indicare il numero di denti secondari dell'ingranaggio conduttore", Toast.LENGTH_LONG).show();
												   	} else
													if (numeroDentiSecondariCondotta.getText().toString().equals(""))
													{
														Toast.makeText(rapporto_di_trasmissione.this, "Indicare il numero di denti secondari dell'ingranaggio condotto", Toast.LENGTH_LONG).show();
													} else
														if (diametroMaxVariatore.getText().toString().equals(""))
													   	{
														   		Toast.makeText(rapporto_di_trasmissione.this, "Indicare il diametro massimo del variatore", Toast.LENGTH_LONG).show();
													   	} else
													    if (diametroMinPuleggiaCondotta.getText().toString().equals(""))
													    {
													    		Toast.makeText(rapporto_di_trasmissione.this, "Indicare il diametro minimo della puleggia condotta", Toast.LENGTH_LONG).show();
													    } else
													    	if (circonferenzaRotolamentoRuotaPost.getText().toString().equals(""))
														   	{
													    		Toast.makeText(rapporto_di_trasmissione.this, "Indicare la circonferenza di rotolamento della ruota posteriore. Indicata spesso sui cataloghi dei costruttori di pneumatici.", Toast.LENGTH_LONG).show();
														   	} else
													   		{
																try
																{
													   			// Parsing starts only once all eight fields are
													   			// non-empty. The rpm, diameters and circumference
													   			// accept decimals, but the four tooth counts go
													   			// through Integer.parseInt, so a value like 18.5
													   			// throws NumberFormatException and ends up in the
													   			// catch toast.
													   			Double varNumeroGiriMinuto =Double.parseDouble(numeroGiriMinuto.getText().toString());
															    Integer varNumeroDentiPrimariConduttore = Integer.parseInt(numeroDentiPrimariConduttore.getText().toString());
															    Integer varNumeroDentiPrimariContotta = Integer.parseInt(numeroDentiPrimariContotta.getText().toString());
															    Integer varNumeroDentiSecondariConduttore = Integer.parseInt(numeroDentiSecondariConduttore.getText().toString());
															    Integer varNumeroDentiSecondariCondotta = Integer.parseInt(numeroDentiSecondariCondotta.getText().toString());
															    Double varDiametroMaxVariatore = Double.parseDouble(diametroMaxVariatore.getText().toString());
															    Double varDiametroMinPuleggiaCondotta = Double.parseDouble(diametroMinPuleggiaCondotta.getText().toString());
															    Double varCirconferenzaRotolamentoRuotaPost = Double.parseDouble(circonferenzaRotolamentoRuotaPost.getText().toString());
															   
															    // The total ratio is (max variator diameter x
															    // primary driver teeth x secondary driver teeth)
															    // divided by (min driven pulley diameter x primary
															    // driven teeth x secondary driven teeth). The
															    // leading factor is a Double, so the whole product
															    // is computed in double and the tooth counts cannot
															    // overflow int. A zero in the denominator gives
															    // Infinity or NaN instead of an exception, and that
															    // value reaches the dialog. With the sample data:
															    // (110*18*16)/(70*60*40) = 31680/168000 ≈ 0.18857.
															    Double rapportoDiTrasmissioneTotale = (varDiametroMaxVariatore * varNumeroDentiPrimariConduttore * varNumeroDentiSecondariConduttore)/(varDiametroMinPuleggiaCondotta * varNumeroDentiPrimariContotta * varNumeroDentiSecondariCondotta);
															    // Speed is rpm x total ratio x circumference x 0.06.
															    // With the sample data: 8000 x 0.18857 x 1.5 x 0.06
															    // ≈ 135.77.
															    Double velocita = (varNumeroGiriMinuto * rapportoDiTrasmissioneTotale * varCirconferenzaRotolamentoRuotaPost * 0.06);
															   
															    // The pattern keeps at least one integer digit,
															    // groups thousands and always prints two decimals,
															    // rounding half-even as DecimalFormat does by
															    // default. Separators follow the default locale, so
															    // 135.771 may show as 135.77 or 135,77.
															    DecimalFormat twoDecimalPlaces = new DecimalFormat("#,##0.00");
													   			
													   			//creo la finestra di dialogo che mostra l'output
				                            
					                            					// The result is shown in a dialog using the
					                            					// schema_risultato layout. Any exception while
					                            					// building it, or a field that is not a number,
					                            					// is reported as a toast instead of closing the
					                            					// screen.
					                            					final Dialog dialog = new Dialog(rapporto_di_trasmissione.this);
					                            					// The dialog needs its content view first, or
					                            					// findViewById cannot find testo and btnChiudi
					                            					// inside it.
					                            					dialog.setContentView(R.layout.schema_risultato);
					                            					dialog.setTitle("CALCOLA LA TRASMISSIONE");
					                    
					                            						TextView testo = (TextView) dialog.findViewById(R.id.testo);
					                            						// The size is in density-independent pixels, so the
					                            						// result text has the same physical size on screens
					                            						// of any density.
					                            						testo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
					                    						
					                            						// No space goes before the unit, so the text ends
					                            						// like 135.77Km/h.
					                            						testo.setText("La velocità massima teorica è di " + twoDecimalPlaces.format(velocita) + "Km/h"); 
					                    
					                            					Button btnChiudi = (Button) dialog.findViewById(R.id.btnChiudi);
					                    
					                            					// The close button dismisses the dialog; dialog is
					                            					// final so this listener can capture it.
					                            					btnChiudi.setOnClickListener(new View.OnClickListener() {
						                                    				public void onClick(View v) {
							                            	    				dialog.dismiss();
						                                    				}
					                            					});
					                    
					                            					// Each click on Calcola builds and shows a new
					                            					// Dialog; no earlier one is reused.
					                            					dialog.show();
							                    
																} catch (Exception e)
																{
						                    
					                            					// The toast text comes from toString, so it carries
					                            					// the exception's class name as well as its message.
					                            					Toast.makeText(rapporto_di_trasmissione.this, "Errore: " + e.toString(),
					                                    			Toast.LENGTH_LONG).show();
																}
			
						                    
													   		}
						           
			            
					   }

});
//definisco cosa fare quando clicco su CompilaConDatiDiEsempio
CompilaConDatiDiEsempio.setOnClickListener(new View.OnClickListener() 
{
	   // Overwrites all eight fields with a consistent sample set. Pressing Calcola afterwards
	   // shows about 135.77 Km/h, as traced at the ratio and speed lines.
	   public void onClick(View v)
	   {
		   		numeroGiriMinuto.setText("8000");
		   		numeroDentiPrimariConduttore.setText("18");
		   		numeroDentiPrimariContotta.setText("60");
		   		numeroDentiSecondariConduttore.setText("16");
		   		numeroDentiSecondariCondotta.setText("40");
		   		diametroMaxVariatore.setText("110");
		   		diametroMinPuleggiaCondotta.setText("70");
		   		// This is the only sample value with a decimal part. Double.parseDouble accepts
		   		// the dot whatever the device locale.
		   		circonferenzaRotolamentoRuotaPost.setText("1.5");
	   }
});

//definisco cosa fare quando clicco sull'help del campo numeroDentiPrimariConduttore
helpNumeroDentiPrimariConduttore.setOnClickListener(new View.OnClickListener() 
{
	   public void onClick(View v)
	   {
		   		// Each help button only shows a hint toast; it never reads or changes the field it
		   		// describes.
		   		Toast.makeText(rapporto_di_trasmissione.this, "Inserire il numero di denti presenti nell'ingranaggio conduttore primario.", Toast.LENGTH_LONG).show();
	   }
});
//definisco cosa fare quando clicco sull'help del campo helpNumeroDentiPrimariContotta
helpNumeroDentiPrimariContotta.setOnClickListener(new View.OnClickListener() 
{
	   public void onClick(View v)
	   {
		   		Toast.makeText(rapporto_di_trasmissione.this, "Inserire il numero di denti presenti nell'ingranaggio condotto primario.", Toast.LENGTH_LONG).show();
	   }
});
//definisco cosa fare quando clicco sull'help del campo helpNumeroDentiSecondariConduttore
helpNumeroDentiSecondariConduttore.setOnClickListener(new View.OnClickListener() 
{
	   public void onClick(View v)
	   {
				Toast.makeText(rapporto_di_trasmissione.this, "Inserire il numero di denti presenti nell'ingranaggio conduttore secondario.", Toast.LENGTH_LONG).show();
	   }
});
//definisco cosa fare quando clicco sull'help del campo helpNumeroDentiSecondariCondotta
helpNumeroDentiSecondariCondotta.setOnClickListener(new View.OnClickListener() 
{
	   public void onClick(View v)
	   {
				Toast.makeText(rapporto_di_trasmissione.this, "Inserire il numero di denti presenti nell'ingranaggio condotto secondario.", Toast.LENGTH_LONG).show();
	   }
});
//definisco cosa fare quando clicco sull'help del campo helpDiametroMaxVariatore
helpDiametroMaxVariatore.setOnClickListener(new View.OnClickListener() 
{
	   public void onClick(View v)
	   {
				Toast.makeText(rapporto_di_trasmissione.this, "Inserire il diametro massimo del variatore.", Toast.LENGTH_LONG).show();
	   }
});
//definisco cosa fare quando clicco sull'help del campo helpDiametroMinPuleggiaCondotta
helpDiametroMinPuleggiaCondotta.setOnClickListener(new View.OnClickListener() 
{
	   public void onClick(View v)
	   {
				Toast.makeText(rapporto_di_trasmissione.this, "Inserire il diamtro minimo della puleggia condotta.", Toast.LENGTH_LONG).show();
	   }
});
//definisco cosa fare quando clicco sull'help del campo helpCirconferenzaRotolamentoRuotaPosteriore
helpCirconferenzaRotolamentoRuotaPosteriore.setOnClickListener(new View.OnClickListener() 
{
	   public void onClick(View v)
	   {
				Toast.makeText(rapporto_di_trasmissione.this, "Inserire la circonferenza di rotolamento della ruota posteriore.", Toast.LENGTH_LONG).show();
	   }
   });

//Definisco ciò che succede quando clicco sul pulsante Visualizza Schema
VisualizzaSchema.setOnClickListener
(new View.OnClickListener() 
{
	   // Opens the diagram in a dialog that uses the schema_rapporto_di_trasmissione layout, the
	   // same layout the schema_rapporto_di_trasmissione activity shows. This screen shows it
	   // inline rather than starting that activity.
	   public void onClick(View v)
	   {
	  	   
			// Any exception while building or showing the dialog is caught and shown as a toast,
			// so this screen stays open.
			try
			{
    
				final Dialog dialog = new Dialog(rapporto_di_trasmissione.this);
				dialog.setContentView(R.layout.schema_rapporto_di_trasmissione);
				dialog.setTitle("RAPPORTO DI TRASMISSIONE");
				
				Button btnChiudi = (Button) dialog.findViewById(R.id.btnChiudi);
				
				btnChiudi.setOnClickListener(new View.OnClickListener() {
    				public void onClick(View v) {

    	    				dialog.dismiss();

    				}
				});
				
				dialog.show();
		    
			} catch (Exception e)
			{
			    
		    	Toast.makeText(rapporto_di_trasmissione.this, "Errore: " + e.toString(),
		    	Toast.LENGTH_LONG).show();
			}
	        
	   }
	});

}

@Override
public boolean onCreateOptionsMenu(Menu menu)
{
	// Uses the same menu resource that the website screen inflates; returning true lets the menu
	// be shown.
	getMenuInflater().inflate(R.menu.menu, menu);
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item)
{
	// Each known item starts its screen, and nothing here finishes this activity, so it stays
	// beneath the new one. Choosing the rapporti item starts this same class again.
	switch(item.getItemId())
	{
		case R.id.cilindrata:
		 {
		  startActivity(new Intent(getApplicationContext(),
		  cilindrata.class)); break;
		 }

		case R.id.rapporti:
		 {
		  startActivity(new
		  Intent(getApplicationContext(),rapporto_di_trasmissione.class));
		  break; 
		 }
		case R.id.candele:
		{
		 startActivity(new Intent(getApplicationContext(),candele.class));
		 break;
		}

		case R.id.espansione:
		{
		 startActivity(new
		  Intent(getApplicationContext(),espansione.class)); break; }
		case R.id.home:
		 {
		  startActivity(new Intent(getApplicationContext(),intro.class));
		  break; 
		 }
		case R.id.compressione:
		 {
		  startActivity(new
		  Intent(getApplicationContext(),rapporto_di_compressione.class));
		  break; }
		// Unrecognised ids go to the framework, and its return value is passed through. Handled
		// ids fall out of the switch to the return true below.
		default: return super.onOptionsItemSelected(item);
}
	return true;

}
}
