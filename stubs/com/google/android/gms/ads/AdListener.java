/*
 * Stand-in for the ad service's listener (not rebuilt).
 */
package com.google.android.gms.ads;

/**
 * The library's AdListener also offers onAdLoaded and onAdFailedToLoad, while this stub has only
 * onAdClosed.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
