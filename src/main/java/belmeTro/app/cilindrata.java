package belmeTro.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * Computes engine displacement from bore and stroke in millimetres and a cylinder count. The
 * result is shown in a popup in cubic centimetres.
 */
public class cilindrata extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.cilindrata);
            
        //Prendo l'oggetto nel .xml e lo inserisco in una variabile
        final EditText alesaggio = (EditText) findViewById(R.id.alesaggio);
        final EditText corsa = (EditText) findViewById(R.id.corsa);
        final EditText cilindri = (EditText) findViewById(R.id.cilindri);
        ImageButton helpAlesaggio = (ImageButton) findViewById(R.id.helpAlesaggio); 
        ImageButton helpCorsa = (ImageButton) findViewById(R.id.helpCorsa); 
        ImageButton helpNumeroCilindri = (ImageButton) findViewById(R.id.helpNumeroCilindri); 
        final Button Calcola = (Button) findViewById(R.id.Calcola);
        final Button VisualizzaSchema = (Button) findViewById(R.id.VisualizzaSchema);
        
        //Gli assegno il listener 
   	 	Calcola.setOnClickListener(new OnClickListener() {
        // Only the first empty field is reported per tap. Bore is checked before stroke, and the
        // calculation runs only when both hold text.
        public void onClick(final View v) { 	 		
        	//Controllo che sia stato inserito "Alesaggio"
            if (alesaggio.getText().toString().equals("")) {
					Toast.makeText(cilindrata.this,
							"Indicare il valore dell'alesaggio",
							Toast.LENGTH_LONG).show();
            }
            //Controllo che sia stato inserito "Corsa" pistone
            else if (corsa.getText().toString().equals("")) {
								Toast.makeText(cilindrata.this,
										"Indicare il valore della corsa",
										Toast.LENGTH_LONG).show();
							}
            else {
            	//dichiaro le variabili double
        		Double valoreAlesaggio, valoreCorsa, valoreCilindrataUnitaria, numeroCilindri, valoreCilindrataTotale;
	            try{
        		//il valore stringa dell'attributo text nelle due caselle di testo lo trasformo in un tipo double e lo memorizzo dentro alle due variabili
        		valoreAlesaggio = Double.parseDouble(alesaggio.getText().toString());
        		// Half the bore is the piston radius, so the formula below is radius squared times
        		// pi (as 3.14159) times stroke.
        		valoreCorsa = Double.parseDouble(corsa.getText().toString());
        		//formula cilindrata unitaria in cm3 (mm3 / 1000)
        		valoreCilindrataUnitaria = valoreAlesaggio/2 * (valoreAlesaggio/2) * 3.14159 * valoreCorsa/1000;
        		//questo valore di cilindrata unitaria lo moltiplico per il numero di cilindri per ottenere il valore totale
        		numeroCilindri = Double.parseDouble(cilindri.getText().toString());
        		// Example: bore 50 and stroke 50 give 25 × 25 × 3.14159 × 50 / 1000 ≈ 98.17 cm3
        		// per cylinder. With 2 cylinders the total is about 196.35 cm3.
        		valoreCilindrataTotale = valoreCilindrataUnitaria * numeroCilindri; 
        		
        		//cosi posso utilizzare la funzione format
        		DecimalFormat fmt = new DecimalFormat("#,##0.00");
		
	            //Pop-up (Dialog) tramite il click su button
	            final Dialog dialog = new Dialog(cilindrata.this);
	            // The layout must be loaded before the dialog's findViewById calls, or testo and
	            // btnChiudi come back null.
	            dialog.setContentView(R.layout.schema_risultato); //Carica la UI (schema_risultato.xml)
	            
	            dialog.setTitle("CALCOLA LA CILINDRATA"); //Imposta l'intestazione
	 
	            //inserisco in un TextView il testo con dentro la variabile
	            TextView testo = (TextView) dialog.findViewById(R.id.testo);
	            // The size is in dip, so 20 becomes 40 pixels on a screen with density 2.0.
	            testo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
	            // fmt keeps two decimals and groups thousands with the device locale's symbols.
	            // For example, 1234.5 shows as 1,234.50 in an English locale and 1.234,50 in an
	            // Italian one.
	            testo.setText("La cilindrata è di " + fmt.format(valoreCilindrataTotale) + " cm3" );
	            
	            //Prendo l'oggetto nel .xml e lo inserisco in una variabile
	            final Button btnChiudi = (Button) dialog.findViewById(R.id.btnChiudi);
	            
	        	//Gli assegno il listener
	        	btnChiudi.setOnClickListener(new OnClickListener() {
	            	
	        		//Quando uno clicca sul pulsante CHIUDI della dialog
	                public void onClick(final View v){
	                	dialog.dismiss(); //Chiude la dialog    
	                }
	              
	        	});
	            
	        	dialog.show(); //Visualizza (lancia) la dialog
	        	  
	            }catch(Exception e){
	            	// A field that is not a number, such as an empty cylinder count, or a failure
	            	// while building the result popup is shown as a long toast, and the screen
	            	// stays open.
	            	Toast.makeText(cilindrata.this, "Errore: "+e.toString(), Toast.LENGTH_LONG).show();
	             }
		
		 
        	
            } 
            	
        }    	            
       
       });
   	 	
	
   	    //Rispettivamente l'aiuto per l'alesaggio, la corsa e il numero di cilindri    
        helpAlesaggio.setOnClickListener(new OnClickListener() { 	 
        public void onClick(final View v) { 
        	
        	Toast.makeText(cilindrata.this, "Inserire il diametro del pistone in millimetri.", 
					Toast.LENGTH_LONG).show(); 
        }
        });
        
        helpCorsa.setOnClickListener(new OnClickListener() { 	 
        public void onClick(final View v) { 
        	
        	Toast.makeText(cilindrata.this, "Inserire la distanza tra il punto morto inferiore ed il punto morto superiore in millimetri.", 
					Toast.LENGTH_LONG).show(); 
        }
        });
        
        helpNumeroCilindri.setOnClickListener(new OnClickListener() { 	 
        	public void onClick(final View v) { 
        		
        		Toast.makeText(cilindrata.this, "Inserire il numero di cilindri. Se il propulsore è pluricilindrico si devono indicare il numero di pistoni.", 
    					Toast.LENGTH_LONG).show(); 
        }
        });
        
        
	       
        // Shows the connecting rod and crank picture. It reads no fields, so it works even when
        // the inputs are empty.
        VisualizzaSchema.setOnClickListener(new OnClickListener() { 	 
        	 
        	public void onClick(final View v) {
        		
        		try {
		            //Pop-up (Dialog) tramite il click su button
		            final Dialog dialog = new Dialog(cilindrata.this);
		            dialog.setContentView(R.layout.schema_biella_manovella); //Carica la UI (schema_biella_manovella.xml)
		            
		            dialog.setTitle("SCHEMA BIELLA MANOVELLA"); //Imposta l'intestazione
		 
		            // imposta l'immagine
		            ImageView myImage = (ImageView) dialog.findViewById(R.id.imageView1);
		            myImage.setImageResource(R.drawable.meccanica_sistema_biella_manovella); // Carico l'immagine
		            
		            //Prendo l'oggetto nel .xml e lo inserisco in una variabile
		            final Button btnChiudi = (Button) dialog.findViewById(R.id.btnChiudi);
		            
		        	//Gli assegno il listener
		        	btnChiudi.setOnClickListener(new OnClickListener() {
		            	
		        		//Quando uno clicca sul pulsante CHIUDI della dialog
		                public void onClick(final View v){
		                	dialog.dismiss(); //Chiude la dialog    
		                }
		              
		        	});
		            
		        	dialog.show(); //Visualizza (lancia) la dialog
		        	  
		            }catch(Exception e){
		            	Toast.makeText(cilindrata.this, "Errore: "+e.toString(), Toast.LENGTH_LONG).show();
		             }	
	        	
	        }
	         
	    	     
	});
       
        	
 

        
        
    }   

    
    /*Creazione menu*/
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	MenuInflater inflater = getMenuInflater();
	inflater.inflate(R.menu.menu, menu);
	return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	// Same menu handling as the other screens. Keep the cases in step with the ids in the shared
	// menu resource.
	switch (item.getItemId()) {
		    case R.id.compressione:
		        /* sostituisce "this" */
		    	startActivity(new Intent(getApplicationContext(), rapporto_di_compressione.class));
		        return true;
		    // This entry names the current class, so choosing it opens a new cilindrata screen on
		    // top of this one.
		    case R.id.cilindrata:
		        /* sostituisce "this" */
		    	startActivity(new Intent(getApplicationContext(), cilindrata.class));
		        return true;
		    case R.id.rapporti:
		        /* sostituisce "this" */
		    	startActivity(new Intent(getApplicationContext(), rapporto_di_trasmissione.class));
		        return true;
		    case R.id.candele:
		        /* sostituisce "this" */
		    	startActivity(new Intent(getApplicationContext(), candele.class));
		        return true;
		    case R.id.espansione:
		        /* sostituisce "this" */
		    	startActivity(new Intent(getApplicationContext(), espansione.class));
		        return true;
		    case R.id.home:
		        /* sostituisce "this" */
		    	startActivity(new Intent(getApplicationContext(), intro.class));
		        return true;
	        
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
 
}
