/*
 * Computes the dimensions of an expansion exhaust from seven numeric fields and shows them in a
 * result dialog. It also offers help toasts, a diagram dialog, an information dialog and a button
 * that fills in example values. All wiring happens in onCreate: anonymous click listeners capture
 * the EditTexts as final locals, so the class keeps no fields and each Calcola click rereads the
 * current text. The calculation chains each dimension into the next, and some intermediate values
 * pass through arrotonda before they are reused. The options menu starts one of six activities
 * chosen by item id.
 */
package belmeTro.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

public class espansione extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise the lookups return
        // null and the first setOnClickListener throws.
        setContentView(R.layout.espansione);
        
        ImageButton schemaEspansione = (ImageButton) findViewById(R.id.schemaEspansione);
        
        Button Informazioni = (Button) findViewById(R.id.Informazioni);
        Button CompilaConDatiDiEsempio = (Button) findViewById(R.id.CompilaConDatiDiEsempio);
        
        // These are final so the anonymous listeners can read them. Calcola reads all seven, and
        // CompilaConDatiDiEsempio writes all seven.
        final EditText gradiFaseScarico = (EditText) findViewById(R.id.gradiFaseScarico);
        final EditText regimeDiRotazione = (EditText) findViewById(R.id.regimeDiRotazione);
        final EditText velocitaMediaGasScarico = (EditText) findViewById(R.id.velocitaMediaGasScarico);
        final EditText areaLuceDiScarico = (EditText) findViewById(R.id.areaLuceDiScarico);
        final EditText angoloCollettoreA1 = (EditText) findViewById(R.id.angoloCollettoreA1);
        final EditText angoloConoDivergenteA2 = (EditText) findViewById(R.id.angoloConoDivergenteA2);
        final EditText angoloControConoConvergenteA3 = (EditText) findViewById(R.id.angoloControConoConvergenteA3);
        
        Button Calcola = (Button) findViewById(R.id.Calcola);
        
        ImageButton helpGradiFaseScarico = (ImageButton) findViewById(R.id.helpGradiFaseScarico);
        ImageButton helpRegimiDiRotazione = (ImageButton) findViewById(R.id.helpRegimiDiRotazione);
        ImageButton helpVelocitaMediaGasScarico = (ImageButton) findViewById(R.id.helpVelocitaMediaGasScarico);
        ImageButton helpAreaLuceDiScarico = (ImageButton) findViewById(R.id.helpAreaLuceDiScarico);
        
        // Only the first empty required field gets a toast, checked in the order degrees, rpm,
        // port area, gas speed. The three angle fields A1 to A3 are not in these checks, so an
        // empty angle reaches parseDouble.
        Calcola.setOnClickListener(new View.OnClickListener() {            
            @Override
            public void onClick(View arg0)
            {
                // eseguo i controlli sull'input
                if (gradiFaseScarico.getText().toString().equals(""))
                {
                    Toast.makeText(espansione.this, "Indicare il valore nel campo Gradi fase scarico", Toast.LENGTH_LONG).show();
                }
                else if (regimeDiRotazione.getText().toString().equals(""))
                {
                    Toast.makeText(espansione.this, "Indicare il valore nel campo Regime di rotazione", Toast.LENGTH_LONG).show();
                }
                else if (areaLuceDiScarico.getText().toString().equals(""))
                {
                    Toast.makeText(espansione.this, "Indicare il valore dell'area della luce di scarico (mm2)", Toast.LENGTH_LONG).show();
                }
                else if (velocitaMediaGasScarico.getText().toString().equals(""))
                {
                    Toast.makeText(espansione.this, "Indicare il valore nel campo Velocità media dei gas di scarico (m/s)", Toast.LENGTH_LONG).show();
                }
                else
                {
                    // Both formats are built on every click with the default locale's symbols, so
                    // in an Italian locale 1234.5 shows as "1.234,5".
                    DecimalFormat oneDecimalPlaces = new DecimalFormat("#,##0.0");
                    DecimalFormat twoDecimalPlaces = new DecimalFormat("#,##0.00");
                    
                    try
                    {
                    //recupero i valori inseriti dall'utente nei campi di input
                    Double valoreGradiFaseScarico = Double.parseDouble(gradiFaseScarico.getText().toString());
                    // Traced below with the example values 190, 8000, 8, 520, 1.5, 6 and 12.
                    Double valoreRegimeDiRotazione = Double.parseDouble(regimeDiRotazione.getText().toString());
                    Double valoreAreaLuceDiScarico = Double.parseDouble(areaLuceDiScarico.getText().toString());
                    Double valoreVelocitaMediaGasScarico = Double.parseDouble(velocitaMediaGasScarico.getText().toString());
                    Double valoreAngoloCollettoreA1 = Double.parseDouble(angoloCollettoreA1.getText().toString());
                    Double valoreAngoloConoDivergenteA2 = Double.parseDouble(angoloConoDivergenteA2.getText().toString());
                    Double valoreAngoloControConoConvergenteA3 = Double.parseDouble(angoloControConoConvergenteA3.getText().toString());
                    
                    // eseguo i calcoli
                    
                    // formula utilizzata per l'area della luce di scarico: area = pi_greco * raggio2
                    Double valoreLunghezzaTotale = valoreGradiFaseScarico * valoreVelocitaMediaGasScarico / (valoreRegimeDiRotazione * 12) * 100;
                    // The line above gives the total length as degrees × speed / (rpm × 12) × 100,
                    // which is 98800 / 96000 × 100 ≈ 102.92 for the example, and an rpm of 0 makes
                    // it infinite. Here D0 inverts area = π r² with π taken as 3.1415: an area of
                    // 8 gives sqrt(2.5466) × 2 ≈ 3.19.
                    Double valoreDiametroScaricoD0 = Math.sqrt((valoreAreaLuceDiScarico / 3.1415)) * 2;
                    Double valoreDiametroInizialeCollettoreD1 = valoreDiametroScaricoD0;
                    // L1 is eight times D0, about 25.53 in the example.
                    Double valoreLunghezzaCollettoreL1 = valoreDiametroScaricoD0 * 8;
                    // D2 widens D1 over the length L1 at angle A1 on each side, hence twice
                    // L1·tan(A1). D1 is first rounded to one decimal and L1 to a whole number: 3.2
                    // + 2 × 26 × tan(1.5°) ≈ 3.2 + 1.362 ≈ 4.56.
                    Double valoreDiametroFinaleCollettoreD2 = espansione.this.arrotonda(valoreDiametroInizialeCollettoreD1,1) + (2 * (espansione.this.arrotonda(valoreLunghezzaCollettoreL1,0) * Math.tan(Math.toRadians(valoreAngoloCollettoreA1))));
                    // D3 is D2, rounded to one decimal, times √6, then rounded to two decimals:
                    // 4.6² × 6 = 126.96, and its square root ≈ 11.268 gives 11.27.
                    Double valoreDiametroFinaleConoDivergenteD3 = espansione.this.arrotonda((Math.sqrt(Math.pow(espansione.this.arrotonda(valoreDiametroFinaleCollettoreD2,1),2) * 6)),2); 
                    // L2 is the radial growth from D2 to D3 divided by tan(A2): (11.27 − 4.5617) /
                    // 2 ≈ 3.354 times cot 6° ≈ 9.514 gives ≈ 31.91. An A2 of 0 makes the
                    // cotangent, and so L2, infinite.
                    Double valoreLunghezzaConoDivergenteL2 = (1 / Math.tan(Math.toRadians(valoreAngoloConoDivergenteA2))) * ((valoreDiametroFinaleConoDivergenteD3 - valoreDiametroFinaleCollettoreD2) / 2);
                    // (D3 / 2)·cot(A3) = 5.635 × 4.7046 ≈ 26.51; only half of this value enters
                    // L3.
                    Double valoreLunghezzaCilindroEMetaControCono = (valoreDiametroFinaleConoDivergenteD3 / 2) * (1 / Math.tan(Math.toRadians(valoreAngoloControConoConvergenteA3)));
                    // D4 is 60% of D1, about 1.915 in the example.
                    Double valoreDiametroSpilloD4 = valoreDiametroInizialeCollettoreD1 * 60 / 100;
                    Double valoreLunghezzaSpilloL5 = valoreDiametroSpilloD4 * 12;
                    // L3 takes from the total length the sum of L1, L2 and half of the value
                    // above, then adds D4: 102.92 − (25.53 + 31.91 + 13.26) + 1.91 ≈ 34.13. A
                    // short total length makes it negative, and it is shown as is.
                    Double valoreLunghezzaCilindroL3 = valoreLunghezzaTotale - (valoreLunghezzaCollettoreL1 + valoreLunghezzaConoDivergenteL2 + (valoreLunghezzaCilindroEMetaControCono / 2)) + valoreDiametroSpilloD4;
                    // L4 tapers from D3 down to D4 at angle A3: (11.27 − 1.915) / 2 ≈ 4.678 times
                    // 4.7046 ≈ 22.01.
                    Double valoreLunghezzaControConoConvergenteL4 = ((valoreDiametroFinaleConoDivergenteD3 - valoreDiametroSpilloD4) / 2) * (1 / Math.tan(Math.toRadians(valoreAngoloControConoConvergenteA3)));
                    
                    // mostro schermata risultato  
                        // The dialog and its views are rebuilt on every click. Any exception while
                        // building or showing it, such as a view id missing from the layout, ends
                        // up in the toast below, as does a field that is not a number.
                        final Dialog dialog = new Dialog(espansione.this);
                        // The content view must be set before dialog.findViewById. The ids below
                        // are looked up in the dialog's layout, not in the activity's.
                        dialog.setContentView(R.layout.schema_risultato_espansione);
                        dialog.setTitle("PROGETTA L'ESPANSIONE");
                        
                        // visualizzo il valore della lunghezza totale
                        TextView ltot = (TextView) dialog.findViewById(R.id.ltot);
                        // The total length and D2 get two decimals; every other value gets one.
                        ltot.setText(twoDecimalPlaces.format(valoreLunghezzaTotale)); 
                        
                        // visualizzo il diametro D0
                        TextView diametroScaricoD0 = (TextView) dialog.findViewById(R.id.diametroScaricoD0);
                        diametroScaricoD0.setText(oneDecimalPlaces.format(valoreDiametroScaricoD0));
                        
                        // visualizzo il diametro D1 (iniziale collettore)
                        TextView diametroInizialeCollettoreD1 = (TextView) dialog.findViewById(R.id.diametroInizialeCollettoreD1);
                        diametroInizialeCollettoreD1.setText(oneDecimalPlaces.format(valoreDiametroInizialeCollettoreD1));
                        
                        // visualizzo il diametro D2 (finale collettore)
                        TextView diametroFinaleCollettoreD2 = (TextView) dialog.findViewById(R.id.diametroFinaleCollettoreD2);
                        diametroFinaleCollettoreD2.setText(twoDecimalPlaces.format(valoreDiametroFinaleCollettoreD2));
                        
                        // visualizzo il diametro D3 (finale cono divergente)
                        TextView diametroFinaleConoDivergenteD3 = (TextView) dialog.findViewById(R.id.diametroFinaleConoDivergenteD3);
                        diametroFinaleConoDivergenteD3.setText(oneDecimalPlaces.format(valoreDiametroFinaleConoDivergenteD3));
                        
                        // visualizzo il diametro D4 (spillo)
                        TextView diametroSpilloD4 = (TextView) dialog.findViewById(R.id.diametroSpilloD4);
                        diametroSpilloD4.setText(oneDecimalPlaces.format(valoreDiametroSpilloD4));
                        
                        // visualizzo la lunghezza del collettore L1
                        TextView lunghezzaCollettoreL1 = (TextView) dialog.findViewById(R.id.lunghezzaCollettoreL1);
                        // Math.round returns a long, so L1 to L4 show as whole numbers followed by
                        // ".0", for example 25.53 → "26.0". Math.round turns NaN into 0 and
                        // positive infinity into Long.MAX_VALUE.
                        lunghezzaCollettoreL1.setText(oneDecimalPlaces.format(Math.round(valoreLunghezzaCollettoreL1)));
                        
                        // visualizzo la lunghezza L2 (cono divergente)
                        TextView lunghezzaConoDivergenteL2 = (TextView) dialog.findViewById(R.id.lunghezzaConoDivergenteL2);
                        lunghezzaConoDivergenteL2.setText(oneDecimalPlaces.format(Math.round(valoreLunghezzaConoDivergenteL2)));
                        
                        // visualizzo la lunghezza L3 (cilindro)
                        TextView lunghezzaCilindroL3 = (TextView) dialog.findViewById(R.id.lunghezzaCilindroL3);
                        lunghezzaCilindroL3.setText(oneDecimalPlaces.format(Math.round(valoreLunghezzaCilindroL3)));
                        
                        // visualizzo la lunghezza L4 (controcono convergente)
                        TextView lunghezzaControConoConvergenteL4 = (TextView) dialog.findViewById(R.id.lunghezzaControConoConvergenteL4);
                        lunghezzaControConoConvergenteL4.setText(oneDecimalPlaces.format(Math.round(valoreLunghezzaControConoConvergenteL4)));
                        
                        // visualizzo la lunghezza L5 (spillo)
                        TextView lunghezzaSpilloL5 = (TextView) dialog.findViewById(R.id.lunghezzaSpilloL5);
                        // L5 is formatted without Math.round, so it keeps its first decimal: 22.98
                        // shows as "23.0".
                        lunghezzaSpilloL5.setText(oneDecimalPlaces.format(valoreLunghezzaSpilloL5)); 
                        
                        ImageView image = (ImageView)dialog.findViewById(R.id.immagine);
                        // The result dialog shows the same drawable that the diagram button shows.
                        image.setImageResource(R.drawable.schema_espansione);
                        
                        Button btnChiudi = (Button) dialog.findViewById(R.id.btnChiudi);
                        // Each Calcola click creates a new dialog, so each close button dismisses
                        // only the dialog it was built with.
                        btnChiudi.setOnClickListener(new View.OnClickListener()
                        {
                          @Override
                          public void onClick(View v)
                          {
                            dialog.dismiss();
                          }
                        });
                        
                        // The dialog is shown only after every view has been filled, so a lookup
                        // failure above prevents it from appearing.
                        dialog.show();
        
                    }
                    catch (Exception e)
                    {
                        // e.toString() gives the exception class name followed by its message.
                        Toast.makeText(espansione.this, "Errore: " + e.toString(), Toast.LENGTH_LONG).show();
                    }  
                }
            }
        });
        
        // Each help button shows fixed text and reads no input.
        helpGradiFaseScarico.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                Toast.makeText(espansione.this, "Inserire i gradi percorsi durante la fase di scarico. Vanno misurati con il goniometro.", Toast.LENGTH_LONG).show();
                    
            }
        });
        
        helpRegimiDiRotazione.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                Toast.makeText(espansione.this, "Inserire il numero di giri motore ai quali vogliamo che lo scarico abbia il suo massimo rendimento (giri/minuto).", Toast.LENGTH_LONG).show();
                    
            }
        });
        
        helpVelocitaMediaGasScarico.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                // The 520 in this text is the same speed that the example button enters.
                Toast.makeText(espansione.this, "Inserire la velocità media dei gas all'interno dello scarico (520 metri/secondo).", Toast.LENGTH_LONG).show();
                    
            }
        });
        
        helpAreaLuceDiScarico.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                Toast.makeText(espansione.this, "Inserire l'area della luce di scarico (cm2).", Toast.LENGTH_LONG).show();
                    
            }
        });
        
        // Opens the diagram in its own dialog, built fresh on each click. A missing imageView1 or
        // btnChiudi makes the chained call throw, which the catch turns into a toast.
        schemaEspansione.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                try
                {
                    final Dialog dialog = new Dialog(espansione.this);
                    dialog.setContentView(R.layout.schema_espansione);
                    dialog.setTitle("SCHEMA ESPANSIONE");
                    
                  
                    ImageView image = (ImageView)dialog.findViewById(R.id.imageView1);
                    image.setImageResource(R.drawable.schema_espansione);
                                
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
                    Toast.makeText(espansione.this, "Errore: " + e.toString(), Toast.LENGTH_LONG).show();
                } 
                   
            }
        });
        
        
        // The information dialog's text is set in code rather than taken from the layout, and it
        // shows a different drawable from the diagram.
        Informazioni.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                try
                {  
                    final Dialog dialog = new Dialog(espansione.this);
                    dialog.setContentView(R.layout.schema_informazioni);
                    dialog.setTitle("Informazioni generali");
                    
                    // setto l'immagine
                    ImageView image = (ImageView)dialog.findViewById(R.id.immagine);
                    image.setImageResource(R.drawable.schema_turbolenze);
                    
                    // setto il testo delle informazioni
                    TextView testo = (TextView) dialog.findViewById(R.id.testo);
                    String valoreTesto = "Il calcolo dello scarico è puramente teorico ed è da considerarsi come la base da cui partire per progettare il proprio dispositivo di scarico in funzione del tipo di veicolo e delle prestazioni che si desiderano ottenere. Il calcolo è indipendente dalla cilindrata, a parte le angolazioni varie, quello che varia è la dimesnione della luce di scarico. Va ricordato che negli scarichi non vanno mai fatte curve troppo brusche o spigoli troppo vivi per evitare turbolenze nei gas di scarico in uscita che producono diversi effetti negativi.";
                    testo.setText(valoreTesto);
                                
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
                    Toast.makeText(espansione.this, "Errore: " + e.toString(), Toast.LENGTH_LONG).show();
                }                   
            }
        });
        
        // Overwrites whatever the user typed. The example fills all three angle fields too, which
        // Calcola needs, and produces the results traced above.
        CompilaConDatiDiEsempio.setOnClickListener(new View.OnClickListener()
        {    
            @Override
            public void onClick(View arg0)
            {
                
                  // setto i campi con i dati di esempio
                  gradiFaseScarico.setText("190");
                  regimeDiRotazione.setText("8000");
                  areaLuceDiScarico.setText("8");
                  velocitaMediaGasScarico.setText("520");
                  angoloCollettoreA1.setText("1.5");
                  angoloConoDivergenteA2.setText("6");
                  angoloControConoConvergenteA3.setText("12");
                    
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
  	// funzione per l'arrotondamento
  	 public double arrotonda(double numero, int nCifreDecimali) 
  	 {
  	        // Scales by 10^n, rounds half up, then scales back: (3.19158, 1) → round(31.9158) = 32
  	        // → 3.2, and n = 0 gives a whole number, so 25.53 becomes 26.0. The result is a
  	        // double, so it may not be an exact decimal value.
  	        return Math.round(numero * Math.pow(10, nCifreDecimali)) / Math.pow(10, nCifreDecimali);
  	 }		   	
}
