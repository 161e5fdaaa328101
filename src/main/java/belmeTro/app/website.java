/*
 * Opens a web page in a WebView when Wi-Fi is connected; otherwise it asks the user whether to
 * turn Wi-Fi on. Both answers end by starting the intro screen. A yes first switches Wi-Fi on and
 * registers a receiver that toasts each Wi-Fi state change. wifiReceiverRegistered links that
 * registration to onDestroy, which unregisters only when the flag is set. The options menu starts
 * the same screens as the gear ratio calculator.
 */
package belmeTro.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

public class website extends Activity 
{
	/**
	 * One listener serves both dialog buttons, and which tells them apart. There is no break after
	 * the positive case, so a yes runs the Wi-Fi steps, then falls into the negative case and also
	 * starts intro.
	 */
	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() 
	{
	    public void onClick(DialogInterface dialog, int which) 
	    {
	        switch (which)
	        {
	        case DialogInterface.BUTTON_POSITIVE:

			    // attivo la connessione WiFi
			    WifiManager wifimgr = (WifiManager)getBaseContext().getSystemService(Context.WIFI_SERVICE);
			 	// This only requests the change. The state then moves through enabling to enabled,
			 	// and the receiver registered next reports each step.
			 	wifimgr.setWifiEnabled(true);
			    // mostro un toast che segnala lo stato della connessione WiFi
			    registerReceiver(WifiStateChangedReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
			    // Set right after registering so that onDestroy unregisters only a receiver that
			    // was registered; unregistering one that was not throws IllegalArgumentException.
			    wifiReceiverRegistered = true;

	            //No button clicked
	        case DialogInterface.BUTTON_NEGATIVE:
	                           // Utilizzo dell'intent per passare tra le activity
	                   		Intent intent = new Intent(getApplicationContext(), intro.class);
	                   		// Starts intro without finishing this screen.
	                   		startActivity(intent);
	            
	        	
	        	break;
	        }
	    }
	};
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.website);
	    // get Connectivity Manager object to check connection
	    ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	     
	    // Check for connection
	    NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	     	    
	    // Any state other than CONNECTED, including CONNECTING, triggers the question, and in that
	    // case the WebView on this screen loads nothing.
	    if (wifi.getState() != NetworkInfo.State.CONNECTED)
	    {
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setMessage("Nessuna connessione WiFi attivata su questo dispositivo. Vuoi attivarla ora?").setPositiveButton("Si", dialogClickListener)
	            .setNegativeButton("No", dialogClickListener).show(); 
	    } else 
	    {
	        WebView mWebView = (WebView) findViewById(R.id.webview);
	        // JavaScript is enabled before loadUrl so scripts run on the first page load.
	        mWebView.getSettings().setJavaScriptEnabled(true);
	        mWebView.loadUrl("http://www.officina-moto.example"); 
	    }
	    
    }

	/**
	 * False until the user agrees to turn Wi-Fi on; only onDestroy reads it.
	 */
	private boolean wifiReceiverRegistered;

	/**
	 * Shows a toast for each Wi-Fi state change after the user agrees to enable Wi-Fi. A missing
	 * extra is treated as WIFI_STATE_UNKNOWN. The broadcast is sticky, so the current state is
	 * delivered right after registration. It is unregistered when the screen is destroyed.
	 */
	private BroadcastReceiver WifiStateChangedReceiver = new BroadcastReceiver()   
    {   
            @Override   
            public void onReceive(Context context, Intent intent)   
            {   
                    int extraWifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,  WifiManager.WIFI_STATE_UNKNOWN);   
          
                    // States outside the five listed values show no toast.
                    switch(extraWifiState)   
                    {   
                    case WifiManager.WIFI_STATE_DISABLED:   
                            Toast.makeText(website.this, "La connessione WiFi è disabilitata.", Toast.LENGTH_LONG).show();   
                            break;   
                    case WifiManager.WIFI_STATE_DISABLING:   
                            Toast.makeText(website.this, "La connessione WiFi si sta disabilitando.", Toast.LENGTH_LONG).show();   
                            break;
                    case WifiManager.WIFI_STATE_ENABLED:
                            Toast.makeText(website.this, "La connessione WiFi è abilitata.", Toast.LENGTH_LONG).show();   
                            break;
                    case WifiManager.WIFI_STATE_ENABLING:
                            Toast.makeText(website.this, "La connessione WiFi si sta abilitando.", Toast.LENGTH_LONG).show();   
                            break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                            Toast.makeText(website.this, "Lo stato della connessione WiFi è sconosciuto.", Toast.LENGTH_LONG).show();   
                            break;
                    }   
            }   
    };    	

    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	// The flag guards this call because the receiver is registered only on the yes path. If
    	// the user picked no or Wi-Fi was already connected, there is nothing to unregister.
    	if (wifiReceiverRegistered)
    		unregisterReceiver(WifiStateChangedReceiver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	// Same shared menu resource as the gear ratio screen; returning true shows it.
    	getMenuInflater().inflate(R.menu.menu, menu);
    	return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    	// Each known item starts its screen while this one is left open. Unknown ids go to the
    	// framework, and handled ones fall through to return true.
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
    		default: return super.onOptionsItemSelected(item);
    }
    	return true;

    }    
    
 }
