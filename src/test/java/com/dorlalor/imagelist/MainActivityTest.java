/*
 * Robolectric tests of the chapter list screen, MainActivity: they launch it, check each row's
 * title and icon against the activity's own values and images arrays, and tap rows to check the
 * Story intent each one starts. The ad stubs post their loads to the main looper, so ads count as
 * loaded only once that looper runs, which create() alone does not do and setup() does in these
 * tests.
 */
package com.dorlalor.imagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as the launcher does: its chapter list, one row per title, each with its image. */
	@Test
	public void launcherShowsChapterList() {
		// Resolving the launcher intent from the manifest makes the test fail if MainActivity
		// stops being the launcher entry.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dorlalor.imagelist");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertTrue(activity.getSupportActionBar().isShowing());

		ListView list = activity.findViewById(R.id.androidList);
		assertEquals(9, list.getAdapter().getCount());
		for (int i = 0; i < 9; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(activity.values[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
			ImageView image = row.findViewById(R.id.icon);
			// The shadow drawable records which resource id it was made from, which is the value
			// setImageResource received.
			assertEquals(activity.images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void bannerStaysGoneUntilAnAdLoads() {
		// create() alone leaves the banner's posted load queued, so the banner starts GONE and
		// turns VISIBLE only once idle runs that load.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		View banner = activity.findViewById(R.id.adView);
		assertEquals(View.GONE, banner.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	/** Each row, whether its interstitial has loaded or not, opens the page headed with its title. */
	@Test
	public void eachRowOpensItsChapterWithOrWithoutInterstitial() throws Exception {
		MainActivity notLoaded = Robolectric.buildActivity(MainActivity.class).create().get();
		for (int i = 0; i < 9; i++) {
			assertOpensChapter(notLoaded, i);
		}
		MainActivity loaded = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int i = 0; i < 9; i++) {
			assertOpensChapter(loaded, i);
		}
	}

	@Test
	public void shownInterstitialIsUsedUpSoTheNextTapGoesStraight() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Reads the private field by name, so renaming it in MainActivity breaks this test.
		InterstitialAd ad = ReflectionHelpers.getField(activity, "mInterstitialAd5");
		assertTrue(ad.isLoaded());
		tap(activity, 5);
		// Only the stub's show() clears loaded, so this proves the tap showed the ad before
		// starting Story.
		assertFalse(ad.isLoaded());
		assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra("key", -1));
		// getNextStartedActivity removes the intent it returns, so this reads the second tap's own
		// intent, sent after the ad was used up.
		tap(activity, 5);
		assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra("key", -1));
	}

	private static void tap(MainActivity activity, int position) {
		ListView list = activity.findViewById(R.id.androidList);
		list.performItemClick(null, position, position);
	}

	private static void assertOpensChapter(MainActivity activity, int position) throws Exception {
		tap(activity, position);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Story.class.getName(), intent.getComponent().getClassName());
		Story story = Robolectric.buildActivity(Story.class, intent).create().get();
		String url = shadowOf(story.web).getLastLoadedUrl();
		try (InputStream page = story.getAssets().open(url.replace("file:///android_asset/", ""))) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file as one token.
			String html = new Scanner(page, "UTF-8").useDelimiter("\\A").next();
			assertTrue(url, html.contains("<h1>" + activity.values[position] + "</h1>"));
		}
	}
}
