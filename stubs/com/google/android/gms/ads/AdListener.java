// Stand-in for the AdMob SDK's AdListener: the events the app listens to, doing nothing unless
// overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
