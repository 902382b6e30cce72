// Stand-in for the AdMob SDK's AdRequest: a request that any stand-in ad accepts.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

	public static class Builder {
		/**
		 * Ignores both arguments; the SDK keeps the extras for the request.
		 */
		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
