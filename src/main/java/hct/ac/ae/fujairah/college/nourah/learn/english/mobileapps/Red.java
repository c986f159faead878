package hct.ac.ae.fujairah.college.nourah.learn.english.mobileapps;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen that only shows the red layout; Blue's go button opens it.
 */
public class Red extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The tests look for the text Red in this layout.
		setContentView(R.layout.red);
	}
}
