/*
 * Shows the about_hct layout when created; it holds no state and handles no input.
 */
package hct.ac.ae.fujairah.college.nourah.learn.english.mobileapps;

import android.app.Activity;
import android.os.Bundle;

public class AboutHCT extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_hct);
	}
}
