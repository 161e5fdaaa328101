/*
 * Screen that only shows the schema_biella_manovella layout; it defines no other behaviour.
 */
package belmeTro.app;

import android.app.Activity;
import android.os.Bundle;

public class schema_rapporto_di_compressione extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);

	    setContentView(R.layout.schema_biella_manovella);

	}
}
