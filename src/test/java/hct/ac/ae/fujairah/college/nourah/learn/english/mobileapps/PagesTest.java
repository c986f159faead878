/*
 * Robolectric tests that drive the app's activities through their own buttons and check which
 * activity each press starts. The launcher test confirms that the package's launch intent names
 * LearnEngPage, then presses its six buttons in turn. The word-page test builds each listed page
 * into an emptied nourah_learneng folder on external storage, checks that every file under
 * src/main/assets was copied there byte for byte, then exercises Stop, Play and Go. The press and
 * next helpers are shared: press clicks a button by its exact text, and next takes the page's next
 * started intent.
 */
package hct.ac.ae.fujairah.college.nourah.learn.english.mobileapps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	/** Presses the page's own button that shows this text, so its android:onClick handler runs. */
	private static void press(Activity page, String text) {
		ArrayList<View> found = new ArrayList<View>();
		page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			// findViewsWithText with FIND_VIEWS_WITH_TEXT matches any view whose text contains the
			// search text, ignoring case, so the exact equals check keeps a longer label from
			// being pressed instead.
			if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
				view.performClick();
				return;
			}
		}
		// Throwing makes a missing or renamed button fail the test instead of passing silently.
		throw new AssertionError("no button " + text + " on " + page.getClass().getSimpleName());
	}

	private static String next(Activity page) {
		Intent started = shadowOf(page).getNextStartedActivity();
		// Returning null when nothing was started lets assertEquals report the wrong target rather
		// than fail with a NullPointerException.
		return started == null ? null : started.getComponent().getClassName();
	}

	@Test
	public void launcherIsLearnEngPageAndItsButtonsOpenEachPart() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(LearnEngPage.class.getName(), launch.getComponent().getClassName());
		// The activity is built with the launch intent itself, so it starts the way the launcher
		// would start it.
		Activity main = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		Object[][] buttons = {
			{"Vowels", Apple1Page.class}, {"Colors", Blue.class}, {"Vocabulary", CollegePage.class},
			{"Dialog", FlatPage.class}, {"About HCT", AboutHCT.class}, {"Apple", ApplePage.class},
		};
		for (Object[] button : buttons) {
			press(main, (String) button[0]);
			// Each call to next takes one started intent, so every assertion checks only the press
			// just made.
			assertEquals((String) button[0], ((Class<?>) button[1]).getName(), next(main));
		}
	}

	@Test
	public void wordPagesCopyTheirMp3sAndPlayStopAndGoOn() throws Exception {
		Object[][] pages = {
			{Apple1Page.class, "apple.mp3", EggPage.class}, {EggPage.class, "egg.mp3", IglooPage.class},
			{Blue.class, "blue.mp3", Red.class}, {CollegePage.class, "voc1.mp3", EmploymentPage.class},
			{EmploymentPage.class, "voc2.mp3", EmotionPage.class},
			{EmotionPage.class, "voc3.mp3", LearnEngPage.class}, {FlatPage.class, "flat.mp3", GrocerPage.class},
		};
		File dir = new File(Environment.getExternalStorageDirectory(), "nourah_learneng");
		File[] bundled = new File("src/main/assets").listFiles();
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		for (Object[] row : pages) {
			String name = ((Class<?>) row[0]).getSimpleName();
			// Emptying the folder before each page is built proves that the files found afterwards
			// were copied by that page; listFiles returns null while the folder does not exist
			// yet.
			File[] left = dir.listFiles();
			for (int i = 0; left != null && i < left.length; i++)
				left[i].delete();
			Activity page = Robolectric.buildActivity(((Class<?>) row[0]).asSubclass(Activity.class)).setup().get();
			for (File asset : bundled)
				assertArrayEquals(name + " " + asset.getName(), Files.readAllBytes(asset.toPath()),
						Files.readAllBytes(new File(dir, asset.getName()).toPath()));

			String copy = Environment.getExternalStorageDirectory() + "/nourah_learneng/" + row[1];
			// The shadow player can only prepare a data source that has registered media info,
			// here a 1000 ms duration and no preparation delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy), new MediaInfo(1000, 0));
			players.clear();
			// Stop pressed before any Play must not create a player.
			press(page, "Stop");
			assertTrue(name, players.isEmpty());
			press(page, "Play");
			assertEquals(name, 1, players.size());
			assertEquals(name, DataSource.toDataSource(copy), shadowOf(players.get(0)).getDataSource());
			assertTrue(name, players.get(0).isPlaying());
			// The second Play must create a second player, the one at index 1, which Stop has to
			// leave STOPPED, with no player still STARTED.
			press(page, "Play");
			press(page, "Stop");
			assertEquals(name, State.STOPPED, shadowOf(players.get(1)).getState());
			for (MediaPlayer player : players)
				assertNotEquals(name, State.STARTED, shadowOf(player).getState());

			// For EmotionPage, Go leads back to LearnEngPage.
			press(page, "Go");
			assertEquals(name, ((Class<?>) row[2]).getName(), next(page));
		}
	}

	@Test
	public void staticPagesShowTheirText() {
		Object[][] pages = {
			{AboutHCT.class, "About HCT"}, {ApplePage.class, "Apple"}, {IglooPage.class, "Igloo"},
			{Red.class, "Red"}, {GrocerPage.class, "Grocer"},
		};
		for (Object[] row : pages) {
			Activity page = Robolectric.buildActivity(((Class<?>) row[0]).asSubclass(Activity.class)).setup().get();
			ArrayList<View> found = new ArrayList<View>();
			page.getWindow().getDecorView().findViewsWithText(found, (String) row[1], View.FIND_VIEWS_WITH_TEXT);
			// Finding at least one view containing the text, ignoring case, is enough to show that
			// the layout was loaded.
			assertFalse((String) row[1], found.isEmpty());
		}
	}
}
