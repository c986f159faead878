/*
 * Shows the apple_page layout and nothing else; it has no handlers, audio or state.
 */
package hct.ac.ae.fujairah.college.nourah.learn.english.mobileapps;

import android.app.Activity;
import android.os.Bundle;

public class ApplePage extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apple_page);
	}



}
