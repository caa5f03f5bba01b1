/* Stand-in for the ad service's SDK (an ad service is not rebuilt): what an interstitial tells its listener. */
package com.facebook.ads;

public interface InterstitialAdListener {

	void onError(Ad ad, AdError error);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);

	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);

	void onLoggingImpression(Ad ad);
}
