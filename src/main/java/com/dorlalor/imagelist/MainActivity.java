/*
 * Shows a list of nine chapter titles with images and, on a tap, shows an interstitial ad before
 * opening Story for that chapter. onCreate builds one extras bundle that is shared by every ad
 * request, loads a banner that stays hidden until an ad arrives, and preloads nine interstitials.
 * Each interstitial's close listener starts Story with its own "key" index. The item click
 * listener maps the list position to the matching interstitial, and if that ad is not loaded it
 * starts Story directly with the same index, so the chapter opens either way. Story reads "key" to
 * choose which page to display.
 */
package com.dorlalor.imagelist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {


	/**
	 * Position 0 uses mInterstitialAd, and position n uses mInterstitialAdn up to 8. Each of these
	 * is loaded once in onCreate, and nothing in this class reloads it after it has been shown.
	 */
	private InterstitialAd mInterstitialAd,mInterstitialAd1,mInterstitialAd2,
			mInterstitialAd3,mInterstitialAd4,mInterstitialAd5,mInterstitialAd6,
			mInterstitialAd7,mInterstitialAd8,mInterstitialAd9,mInterstitialAd10,
			mInterstitialAd11,mInterstitialAd12,mInterstitialAd13,mInterstitialAd14,
			mInterstitialAd15;

	/**
	 * Built in onCreate from values, versionNumber and images. The click handler expects row
	 * positions 0 to 8, matching the nine entries of values and images.
	 */
	ListAdapter lAdapter;

	ListView lView;

    /**
     * Top banner. It starts GONE and is made visible by the listener set at the end of onCreate.
     */
    private AdView mAdView;
	private AdView adViewf;
    //images array
	int[] images = { R.drawable.a, R.drawable.aa, R.drawable.b,R.drawable.c,
			R.drawable.d, R.drawable.e,
			R.drawable.f, R.drawable.g, R.drawable.h };

	//values array
	String[] values = { "How to Approach a girl",
			"Topics that girls like",
			"Texting a girl",
			"Signs that she likes you" ,
			"Getting out of the Friendzone",
			"Making her feel Special",
			"Impressing on the First date",
			"Keeping her interested",
			"Flirting with a girl"
			};

	//array of version number strings
	String[] versionNumber = new String[] { "1.0", "1.1", "1.5", "1.6",
			"2.0", "2.2", "2.3", "3.0"
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Every view lookup below depends on activity_main being set as the content view first.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The bundle is passed as AdMob network extras to every request in this activity, so each
		// ad asks for a maximum content rating of "G".
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "G");

        mAdView = findViewById(R.id.adView);
		// Hidden at first so no empty banner space shows while the request is pending or if it
		// fails.
		mAdView.setVisibility(View.GONE);
        // The banner uses this request, and so does every interstitial except the first.
        AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();
        mAdView.loadAd(adRequest);

		//************************advertisement for chapter1*********************************
		//load an interstitial ad
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

		// This is a separate request for the first interstitial, built with the same extras
		// bundle.
		AdRequest adRequest1 = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();


		mInterstitialAd.loadAd(adRequest1);

		// Closing the ad is what opens chapter 0. The click handler only calls show() in that case
		// and leaves navigation to this callback.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent myIntent = new Intent(getApplicationContext(), Story.class);
				// "key" is the index Story uses to pick its asset page. Here 0 selects the first
				// chapter.
				myIntent.putExtra("key", 0); //Optional parameters
				MainActivity.this.startActivity(myIntent);
			}
		});

		//***************************advertisement for chapter-2***************************
		//load an interstitial ad
		mInterstitialAd1 = new InterstitialAd(this);
		mInterstitialAd1.setAdUnitId(getString(R.string.interstitial_ad));
		mInterstitialAd1.loadAd(adRequest);

		// The same pattern repeats for each chapter, each listener passing the chapter's own index
		// as "key".
		mInterstitialAd1.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent myIntent = new Intent(getApplicationContext(), Story.class);
				myIntent.putExtra("key", 1); //Optional parameters
				MainActivity.this.startActivity(myIntent);
			}
		});

		//***************************advertisement for chapter3*************************************
		//load an interstitial ad
		mInterstitialAd2 = new InterstitialAd(this);
		mInterstitialAd2.setAdUnitId(getString(R.string.interstitial_ad));
		mInterstitialAd2.loadAd(adRequest);


		mInterstitialAd2.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent myIntent = new Intent(getApplicationContext(), Story.class);
				myIntent.putExtra("key", 2); //Optional parameters
				MainActivity.this.startActivity(myIntent);
			}
		});

		//*************************advertisement for chapter-4*********************************
		//load an interstitial ad
		mInterstitialAd3 = new InterstitialAd(this);
		mInterstitialAd3.setAdUnitId(getString(R.string.interstitial_ad));
		mInterstitialAd3.loadAd(adRequest);


		mInterstitialAd3.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent myIntent = new Intent(getApplicationContext(), Story.class);
				myIntent.putExtra("key", 3); //Optional parameters
				MainActivity.this.startActivity(myIntent);
			}
		});

		//***************************advertisement for chapter5*********************************************
		//load an interstitial ad
		mInterstitialAd4 = new InterstitialAd(this);
		mInterstitialAd4.setAdUnitId(getString(R.string.interstitial_ad));
		mInterstitialAd4.loadAd(adRequest);


		mInterstitialAd4.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent myIntent = new Intent(getApplicationContext(), Story.class);
				myIntent.putExtra("key", 4); //Optional parameters
				MainActivity.this.startActivity(myIntent);
			}
		});

		//***************************** ADDVERTISEMENT FOR CHAPTER-6 **********************************
		//load an interstitial ad
		mInterstitialAd5 = new InterstitialAd(this);
		mInterstitialAd5.setAdUnitId(getString(R.string.interstitial_ad));
		mInterstitialAd5.loadAd(adRequest);


		mInterstitialAd5.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent myIntent = new Intent(getApplicationContext(), Story.class);
				myIntent.putExtra("key", 5); //Optional parameters
				MainActivity.this.startActivity(myIntent);
			}
		});

		//****************************** ADVRTISEMENT FOR CHAPTER-7  ****************************
		//load an interstitial ad
		mInterstitialAd6 = new InterstitialAd(this);
		mInterstitialAd6.setAdUnitId(getString(R.string.interstitial_ad));
		mInterstitialAd6.loadAd(adRequest);


		mInterstitialAd6.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent myIntent = new Intent(getApplicationContext(), Story.class);
				myIntent.putExtra("key", 6); //Optional parameters
				MainActivity.this.startActivity(myIntent);
			}
		});

		//******************************* ADVERTISEMENT FOR CHAPTER-8 *****************************
		//load an interstitial ad
		mInterstitialAd7 = new InterstitialAd(this);
		mInterstitialAd7.setAdUnitId(getString(R.string.interstitial_ad));
		mInterstitialAd7.loadAd(adRequest);


		mInterstitialAd7.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent myIntent = new Intent(getApplicationContext(), Story.class);
				myIntent.putExtra("key", 7); //Optional parameters
				MainActivity.this.startActivity(myIntent);
			}
		});

		//***************************advertisement for chapter-9*********************************
		//load an interstitial ad
		mInterstitialAd8 = new InterstitialAd(this);
		mInterstitialAd8.setAdUnitId(getString(R.string.interstitial_ad));
		mInterstitialAd8.loadAd(adRequest);


		mInterstitialAd8.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent myIntent = new Intent(getApplicationContext(), Story.class);
				// Index 8 is the last chapter and matches the ninth entry of values.
				myIntent.putExtra("key", 8); //Optional parameters
				MainActivity.this.startActivity(myIntent);
			}
		});


		
		//get reference to the ListView
		lView = findViewById(R.id.androidList);

		// The adapter gets the activity as its context along with the three arrays shown above.
		lAdapter = new ListAdapter(MainActivity.this, values, versionNumber, images);

		//link the adapter to the ListView
		lView.setAdapter(lAdapter);

		//listener to an item click on the ListView
		lView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Example: tapping the third row gives position 2. If mInterstitialAd2 has loaded,
				// it is shown and its close listener starts Story with key 2; otherwise Story
				// starts at once with key 2. A position above 8 matches no branch and does
				// nothing.
				if (position == 0) {
					// isLoaded is false while the request is still pending or after it has failed.
					// In either case the chapter opens without an ad.
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					}
					else{
						Intent myIntent = new Intent(getApplicationContext(), Story.class);
						myIntent.putExtra("key", 0); //Optional parameters
						MainActivity.this.startActivity(myIntent);
					}
				}
				else if (position == 1){
					if (mInterstitialAd1.isLoaded()) {
						mInterstitialAd1.show();
					}
					else{
						Intent myIntent = new Intent(getApplicationContext(), Story.class);
						myIntent.putExtra("key", 1); //Optional parameters
						MainActivity.this.startActivity(myIntent);
					}
				}
				else if (position == 2){
					if (mInterstitialAd2.isLoaded()) {
						mInterstitialAd2.show();
					}
					else {
						Intent myIntent = new Intent(getApplicationContext(), Story.class);
						myIntent.putExtra("key", 2); //Optional parameters
						MainActivity.this.startActivity(myIntent);
					}
				}
				else if (position == 3){
					if (mInterstitialAd3.isLoaded()) {
						mInterstitialAd3.show();
					}
					else {
						Intent myIntent = new Intent(getApplicationContext(), Story.class);
						myIntent.putExtra("key", 3); //Optional parameters
						MainActivity.this.startActivity(myIntent);
					}
				}
				else if (position == 4){
					if (mInterstitialAd4.isLoaded()) {
						mInterstitialAd4.show();
					}
					else {
						Intent myIntent = new Intent(getApplicationContext(), Story.class);
						myIntent.putExtra("key", 4); //Optional parameters
						MainActivity.this.startActivity(myIntent);
					}
				}
				else if (position == 5){
					if (mInterstitialAd5.isLoaded()) {
						mInterstitialAd5.show();
					}
					else {
						Intent myIntent = new Intent(getApplicationContext(), Story.class);
						myIntent.putExtra("key", 5); //Optional parameters
						MainActivity.this.startActivity(myIntent);
					}
				}

				else if (position == 6){
					if (mInterstitialAd6.isLoaded()) {
						mInterstitialAd6.show();
					}
					else {
						Intent myIntent = new Intent(getApplicationContext(), Story.class);
						myIntent.putExtra("key", 6); //Optional parameters
						MainActivity.this.startActivity(myIntent);
					}
				}

				else if (position == 7){
					if (mInterstitialAd7.isLoaded()) {
						mInterstitialAd7.show();
					}
					else {
						Intent myIntent = new Intent(getApplicationContext(), Story.class);
						myIntent.putExtra("key", 7); //Optional parameters
						MainActivity.this.startActivity(myIntent);
					}
				}
                else if (position == 8){
                    if (mInterstitialAd8.isLoaded()) {
                        mInterstitialAd8.show();
                    }
                    else {
                        Intent myIntent = new Intent(getApplicationContext(), Story.class);
                        myIntent.putExtra("key", 8); //Optional parameters
                        MainActivity.this.startActivity(myIntent);
                    }
                }
			}
		});

        // This listener is attached after loadAd was called at the top of onCreate. It only
        // changes visibility when the banner is GONE, so a banner that is already showing is left
        // as it is.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdView.getVisibility() == View.GONE){
                    mAdView.setVisibility(View.VISIBLE);
                }
            }
        });


	}

}
