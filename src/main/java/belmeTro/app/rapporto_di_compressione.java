/*
 * Computes an engine's compression ratio from displacement, combustion chamber volume and cylinder
 * count, and shows it as a sentence in a dialog. onCreate wires everything. Calcola reads the
 * three fields, captured as final locals, and checks the first two for emptiness. It then
 * calculates and builds a new dialog on each click. Three help buttons show fixed toasts, and
 * VisualizzaSchema opens a diagram dialog. The options menu starts one of six activities chosen by
 * item id, with the same ids and targets as espansione.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class rapporto_di_compressione extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls; otherwise they return null and the
        // first setOnClickListener throws.
        setContentView(R.layout.rapporto_di_compressione);
          
        final EditText cilindrata = (EditText) findViewById(R.id.cilindrata);
        final EditText volumeCameraDiScoppio = (EditText) findViewById(R.id.volume_camera_di_scoppio);
        
        // Calcola reads the cylinder count, but it is not in the emptiness checks below.
        final EditText cilindri = (EditText) findViewById(R.id.cilindri);
        
        Button Calcola = (Button) findViewById(R.id.Calcola);
        
        ImageButton helpCilindrata = (ImageButton) findViewById(R.id.helpCilindrata);
        ImageButton helpVolumeCameraDiScoppio = (ImageButton) findViewById(R.id.helpVolumeCameraDiScoppio);
        ImageButton helpNumeroCilindri = (ImageButton) findViewById(R.id.helpNumeroCilindri);
               
        Button VisualizzaSchema = (Button) findViewById(R.id.VisualizzaSchema);
        
        Calcola.setOnClickListener(new View.OnClickListener() {            
            @Override
            public void onClick(View arg0)
            {
                // eseguo i controlli sull'input
                if (cilindrata.getText().toString().equals(""))
                {
                    Toast.makeText(rapporto_di_compressione.this, "Indicare il valore della cilindrata (cm3)", Toast.LENGTH_LONG).show();
                }
                else if (volumeCameraDiScoppio.getText().toString().equals(""))
                {
                    Toast.makeText(rapporto_di_compressione.this , "Indicare il valore del volume della camera di compressione", Toast.LENGTH_LONG).show();
                }
                else //nessun campo vuoto
                {
                    // A field that is not a number, such as an empty cylinder count, or any
                    // exception while building the dialog is shown as a toast.
                    try
                    {
                    //recupero i valori inseriti dall'utente nei campi di input
                    Double valoreCilindrata = Double.parseDouble(cilindrata.getText().toString());
                    Double valoreVolumeCameraDiScoppio = Double.parseDouble(volumeCameraDiScoppio.getText().toString());
                    // Parsed as a Double, so a decimal count such as 1.5 is accepted without
                    // error.
                    Double numeroCilindri = Double.parseDouble(cilindri.getText().toString());
                    
                    // Both terms are multiplied by the cylinder count, so the count cancels and
                    // the result is (displacement + chamber)/chamber for any nonzero count. For
                    // example, 50 and 5 give 55/5 = 11.00. A count of 0 gives 0/0 = NaN, and a
                    // chamber volume of 0 gives Infinity; doubles divide without throwing.
                    Double valoreRapportoDiCompressione = ((valoreCilindrata * numeroCilindri) + (valoreVolumeCameraDiScoppio * numeroCilindri)) / (valoreVolumeCameraDiScoppio * numeroCilindri);
                    // The pattern uses the default locale's symbols, so 11 shows as "11.00" or
                    // "11,00" depending on the device locale.
                    DecimalFormat twoDecimalPlaces = new DecimalFormat("#,##0.00");
                    
                        final Dialog dialog = new Dialog(rapporto_di_compressione.this);
                        // This result layout must provide the ids testo and btnChiudi, which are
                        // looked up in the dialog.
                        dialog.setContentView(R.layout.schema_risultato);
                        dialog.setTitle("CALCOLA LA COMPRESSIONE");

                        // setto nel textview del risultato il valore risultato del calcolo
                        TextView testo = (TextView) dialog.findViewById(R.id.testo);
                        // The size is set in density-independent pixels, so unlike sp it does not
                        // follow the user's font scale setting.
                        testo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                        // With 50 and 5 the text reads "Il rapporto di compressione è 11.00/1".
                        String valoreTesto = "Il rapporto di compressione è " + twoDecimalPlaces.format(valoreRapportoDiCompressione) + "/1";
                        testo.setText(valoreTesto);
                                
                        Button btnChiudi = (Button) dialog.findViewById(R.id.btnChiudi);
                        // Each click builds a new dialog, and this button dismisses only the one
                        // it was created with.
                        btnChiudi.setOnClickListener(new View.OnClickListener()
                        {
                          @Override
                          public void onClick(View v)
                          {
                            dialog.dismiss();
                          }
                        });
                        
                        dialog.show();
        
                    }
                    catch (Exception e)
                    {
                        // e.toString() gives the exception class name followed by its message.
                        Toast.makeText(rapporto_di_compressione.this, "Errore: " + e.toString(), Toast.LENGTH_LONG).show();
                    }    
                }
                    
            }
        });
        
        // The help buttons show fixed texts and read no input. This one asks for the displacement
        // of a single cylinder.
        helpCilindrata.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                Toast.makeText(rapporto_di_compressione.this, "Inserire il valore della cilindrata del singolo cilindro se pluricilindrico (cm3).", Toast.LENGTH_LONG).show();
                    
            }
        });
        
        helpVolumeCameraDiScoppio.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                Toast.makeText(rapporto_di_compressione.this, "Inserire il valore del volume della camera di scoppio.", Toast.LENGTH_LONG).show();
                    
            }
        });
        
        helpNumeroCilindri.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                Toast.makeText(rapporto_di_compressione.this, "Inserire il numero di cilindri. Se il propulsore è pluricilindrico si devono indicare il numero di pistoni.", Toast.LENGTH_LONG).show();
                    
            }
        });
        
        // Opens the chamber diagram in a dialog built fresh on each click. A missing imageView1 or
        // btnChiudi throws, and the catch turns that into a toast.
        VisualizzaSchema.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                try
                {
                    final Dialog dialog = new Dialog(rapporto_di_compressione.this);
                    dialog.setContentView(R.layout.schema_rapporto_di_compressione);
                    dialog.setTitle("CAMERA DI SCOPPIO");
                    
                  
                    ImageView image = (ImageView)dialog.findViewById(R.id.imageView1);
                    image.setImageResource(R.drawable.schema_rapporto_di_compressione);
                                
                    Button btnChiudi = (Button) dialog.findViewById(R.id.btnChiudi);
                    btnChiudi.setOnClickListener(new View.OnClickListener()
                    {
                      @Override
                      public void onClick(View v)
                      {
                        dialog.dismiss();
                      }
                    });
                    
                    dialog.show();
            
                }
                catch (Exception e)
                {
                    Toast.makeText(rapporto_di_compressione.this, "Errore: " + e.toString(), Toast.LENGTH_LONG).show();
                }
                    
            }
        });

    }
    
    /**
     * Returning true makes the menu inflated from R.menu.menu visible.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.cilindrata:
			startActivity(new Intent(getApplicationContext(),
					cilindrata.class));
			return true;
		case R.id.rapporti:
			startActivity(new Intent(getApplicationContext(),
					rapporto_di_trasmissione.class));
			return true;
		case R.id.candele:
			startActivity(new Intent(getApplicationContext(),
					candele.class));
			return true;
		case R.id.espansione:
			startActivity(new Intent(getApplicationContext(),
					espansione.class));
			return true; 
		case R.id.home:
		    startActivity(new Intent(getApplicationContext(),
					intro.class));
			return true;
		case R.id.compressione:
			startActivity(new Intent(getApplicationContext(),
					rapporto_di_compressione.class));
			return true;	
		default:
			return super.onOptionsItemSelected(item);
		}	
		
	}
}
