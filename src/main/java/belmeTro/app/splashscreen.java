/*
 * Shows the splash layout, then a background thread waits about 1.5 seconds in 100 ms sleeps.
 * After the wait it finishes this screen and starts the intro screen by its fully qualified class
 * name.
 */
package belmeTro.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class splashscreen extends Activity 
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		
		Thread splashThread = new Thread() {

		    @Override
		    public void run() {
		        try {
		            int waited = 0;
		            while (waited < 1500) {
		                sleep(100);
		                waited += 100;
		            }
		        } catch (InterruptedException e) {
		        	//nothing to do
		        } finally {
		        	
		        	// This runs in finally, so an interrupt that cuts the wait short still moves
		        	// on. Finishing keeps the splash off the back stack, so Back from intro does
		        	// not return here.
		        	finish();
		     		// Utilizzo dell'intent per passare tra le activity
		     		Intent i = new Intent();
		     		// syntax <packagename>
		     		// <qualifiedclassname>
		    		i.setClassName("belmeTro.app",	"belmeTro.app.intro");
		     		startActivity(i);
		         
		        }

		    }
		};
		splashThread.start();
    }
}
