package hct.ac.ae.fujairah.college.nourah.learn.english.mobileapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main page and start of the app: shows eng_main_page, whose buttons open the vowels, colors,
 * vocabulary and dialog parts, the About screen and ApplePage.
 */
public class LearnEngPage extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eng_main_page);
	}

	/**
	 * These handlers stay public and take one View so android:onClick in eng_main_page can reach
	 * them by name. Renaming one breaks its button. The page stays on the back stack under each
	 * opened part.
	 */
	public void VowelsEvent(View v)
	{
		Intent intent = new Intent(this, Apple1Page.class);
		startActivity(intent);
	}

	public void ColorsEvent(View v)
	{
		Intent intent = new Intent(this, Blue.class);
		startActivity(intent);
	}

	public void VocabularyEvent(View v)
	{
		Intent intent = new Intent(this, CollegePage.class);
		startActivity(intent);
	}

	public void DialogEvent(View v)
	{
		Intent intent = new Intent(this, FlatPage.class);
		startActivity(intent);
	}

	public void AboutEvent(View v)
	{
		Intent intent = new Intent(this, AboutHCT.class);
		startActivity(intent);
	}

	public void AppleEvent(View v)
	{
		Intent intent = new Intent(this, ApplePage.class);
		startActivity(intent);
	}
}
