/*
 * Robolectric tests of Story: each test builds it with create() from an intent whose int extra key
 * picks an asset page. The tests then check the URL its WebView loaded, the effect of its
 * WebViewClient, the two banners and the interstitial shown on back. Posted ad loads run only when
 * a test idles the main looper.
 */
package com.dorlalor.imagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {

	/**
	 * A null key sends no extra at all, which tests Story's default page.
	 */
	private static Story start(Integer key) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Story.class);
		if (key != null) {
			intent.putExtra("key", key);
		}
		return Robolectric.buildActivity(Story.class, intent).create().get();
	}

	@Test
	public void keyPicksThePageAndMissingKeyTheFirst() {
		assertEquals("file:///android_asset/friendzone.htm", shadowOf(start(4).web).getLastLoadedUrl());
		assertEquals("file:///android_asset/first.htm", shadowOf(start(null).web).getLastLoadedUrl());
		// Key 9 is past the last page: nothing is loaded and the spinner stays up.
		Story outside = start(9);
		assertNull(shadowOf(outside.web).getLastLoadedUrl());
		assertEquals(View.VISIBLE, outside.findViewById(R.id.progressBar1).getVisibility());
	}

	@Test
	public void webClientHidesSpinnerWhenDoneAndKeepsLinksInView() {
		Story story = start(1);
		// The callbacks are called directly, so no real page load is needed.
		WebViewClient client = shadowOf(story.web).getWebViewClient();
		client.onPageStarted(story.web, "file:///android_asset/topics.htm", null);
		assertEquals(View.INVISIBLE, story.web.getVisibility());
		client.onPageFinished(story.web, "file:///android_asset/topics.htm");
		assertEquals(View.GONE, story.findViewById(R.id.progressBar1).getVisibility());
		assertEquals(View.VISIBLE, story.web.getVisibility());

		// True means Story's client loads the link itself, into the same WebView, as the next
		// assertion checks.
		assertTrue(client.shouldOverrideUrlLoading(story.web, "file:///android_asset/signs.htm"));
		assertEquals("file:///android_asset/signs.htm", shadowOf(story.web).getLastLoadedUrl());
	}

	@Test
	public void bothBannersStayGoneUntilTheirAdsLoad() {
		Story story = start(0);
		assertEquals(View.GONE, story.findViewById(R.id.adView).getVisibility());
		assertEquals(View.GONE, story.findViewById(R.id.adViewf).getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, story.findViewById(R.id.adView).getVisibility());
		assertEquals(View.VISIBLE, story.findViewById(R.id.adViewf).getVisibility());
	}

	@Test
	public void backLeavesAndShowsTheInterstitialOnlyOnceLoaded() {
		// Back is pressed before idling, so the interstitial has not loaded and back finishes at
		// once.
		Story early = start(0);
		early.onBackPressed();
		assertTrue(early.isFinishing());

		Story story = start(0);
		InterstitialAd ad = ReflectionHelpers.getField(story, "mInterstitialAd");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ad.isLoaded());
		story.onBackPressed();
		assertTrue(story.isFinishing());
		// Loaded turns false only in the stub's show(), so back showed the ad and still finished.
		assertFalse(ad.isLoaded());
	}
}
