/*
 * Shows the home layout, wires its single button to start the website screen, and fills the
 * options menu from R.menu.menu. Each menu item id is mapped to one screen, which is started with
 * an explicit intent built on the application context; ids not listed fall through to the Activity
 * default handling.
 */
package belmeTro.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

/**
 * Home screen, opened by splashscreen and by the home entry of every menu. Its button opens
 * website; the menu opens the calculators and the spark plug guide.
 */
public class intro extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById call below, or the VisitaSito lookup
        // finds no view and the listener cannot be attached.
        setContentView(R.layout.intro);

        Button VisitaSito = (Button) findViewById(R.id.VisitaSito);
        VisitaSito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), website.class));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.cilindrata:
            startActivity(new Intent(getApplicationContext(), cilindrata.class));
            return true;
        case R.id.rapporti:
            startActivity(new Intent(getApplicationContext(), rapporto_di_trasmissione.class));
            return true;
        case R.id.candele:
            startActivity(new Intent(getApplicationContext(), candele.class));
            return true;
        case R.id.espansione:
            startActivity(new Intent(getApplicationContext(), espansione.class));
            return true;
        // Home is handled like any other item: an intent for intro is started even when the
        // current screen is intro itself.
        case R.id.home:
            startActivity(new Intent(getApplicationContext(), intro.class));
            return true;
        case R.id.compressione:
            startActivity(new Intent(getApplicationContext(), rapporto_di_compressione.class));
            return true;
        default:
            // Ids outside the six cases go to the superclass, whose result tells Android whether
            // the item was handled.
            return super.onOptionsItemSelected(item);
        }
    }
}
