/*
 * Displays one chapter as a local HTML asset in a WebView, chosen by the "key" extra, with two
 * banners and an interstitial that is shown when leaving. onCreate loads both banners hidden,
 * preloads the interstitial, sets up the WebView with myWebClient and loads the asset that matches
 * the key. myWebClient hides the WebView while a page loads, then hides the spinner and shows the
 * page when loading finishes. onBackPressed finishes the screen and then shows the interstitial if
 * it is ready.
 */
package com.dorlalor.imagelist;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Story extends AppCompatActivity{
	WebView web;
	private AdView mAdView;
	private AdView adViewf;
	private ProgressBar spinner;
	/**
	 * Preloaded in onCreate and shown only from onBackPressed.
	 */
	private InterstitialAd mInterstitialAd;


	@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_story);

		Bundle extras = new Bundle();
		// The same "G" content-rating extra as in MainActivity is applied to all three ad requests
		// here.
		extras.putString("max_ad_content_rating", "G");

		mAdView = findViewById(R.id.adView);
		mAdView.setVisibility(View.GONE);
		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();
		mAdView.loadAd(adRequest);

		adViewf = findViewById(R.id.adViewf);
		adViewf.setVisibility(View.GONE);
		AdRequest adRequest2 = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();
		adViewf.loadAd(adRequest2);

		//**************advertisement******************************
		//load an interstitial ad
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

		AdRequest adRequest1 = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();

		mInterstitialAd.loadAd(adRequest1);

	web = findViewById(R.id.webView1);
	spinner = findViewById(R.id.progressBar1);
	// The client has to be set before loadUrl so that onPageStarted hides the view for the first
	// page as well.
	web.setWebViewClient(new myWebClient());
	web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	// Each visit reloads the asset instead of reading a cached copy.
	web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	web.getSettings().setJavaScriptEnabled(true);
	// A missing key defaults to 0 and opens first.htm. A key outside 0 to 8 loads no page, so
	// onPageFinished never runs to hide the spinner.
	int pos = getIntent().getIntExtra("key", 0); //Default position value is zero
	if (pos==0){
		web.loadUrl("file:///android_asset/first.htm");
	}
	else if (pos==1){
		web.loadUrl("file:///android_asset/topics.htm");
	}
	else if (pos==2){
		web.loadUrl("file:///android_asset/text.htm");
	}
	else if (pos==3){
		web.loadUrl("file:///android_asset/signs.htm");
	}
	else if (pos==4){
		web.loadUrl("file:///android_asset/friendzone.htm");
	}
	else if (pos==5){
		web.loadUrl("file:///android_asset/special.htm");
	}
	else if (pos==6){
		web.loadUrl("file:///android_asset/firstdate.htm");
	}
	else if (pos==7){
		web.loadUrl("file:///android_asset/interested.htm");
	}
	else if (pos==8){
		web.loadUrl("file:///android_asset/flirt.htm");
	}


	mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (mAdView.getVisibility() == View.GONE){
					mAdView.setVisibility(View.VISIBLE);
				}
			}
		});

		adViewf.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				if (adViewf.getVisibility() == View.GONE){
					adViewf.setVisibility(View.VISIBLE);
				}
			}
		});

	}



	/**
	 * An inner class so that it can reach the outer web and spinner fields.
	 */
	public class myWebClient extends WebViewClient
	{
		@Override
		public void  onPageStarted(WebView view, String url, Bitmap favicon)
		{
			// The page stays hidden until onPageFinished makes it visible, so the user sees the
			// spinner area rather than a half-rendered page.
			web.setVisibility(View.INVISIBLE);
		}


		/**
		 * Each link is loaded in this same WebView, and returning true tells the WebView that the
		 * host has handled the navigation.
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);

			return true;
		}

		public void  onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
		}

		/**
		 * This runs after every finished load, including pages opened through links. Hiding an
		 * already hidden spinner has no further effect.
		 */
		public void onPageFinished(WebView view,String url)
		{
			spinner.setVisibility(View.GONE);
			view.setVisibility(View.VISIBLE);
			super.onPageFinished(view, url);
		}

	}


	/**
	 * The activity finishes first and the preloaded ad is then shown if it is ready. If it is not
	 * loaded, back simply leaves the screen.
	 */
	public void onBackPressed()
	{
		super.onBackPressed();
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}

	}



}
