package hct.ac.ae.fujairah.college.nourah.learn.english.mobileapps;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen that only shows the grocerpage layout; FlatPage's go button opens it.
 */
public class GrocerPage extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The tests look for the text Grocer in this layout.
		setContentView(R.layout.grocerpage);
	}
}
