/*
 * Screen that only displays the schema_rapporto_di_trasmissione layout, with no input or logic.
 */
package belmeTro.app;

import android.app.Activity;
import android.os.Bundle;

public class schema_rapporto_di_trasmissione extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.schema_rapporto_di_trasmissione);

	}
}
