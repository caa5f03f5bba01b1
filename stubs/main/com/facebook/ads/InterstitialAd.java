/* Stand-in for the ad service's SDK (an ad service is not rebuilt): loadAd() answers later on the
 * main thread, as the service would, unless destroyed first, and show() shows a plain dialog with
 * the word "Ad". */
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

	private final Context context;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
		this.context = context;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdLoaded(InterstitialAd.this);
				}
			}
		});
	}

	/** A destroyed ad tells its listener nothing more. */
	public void destroy() {
		listener = null;
	}

	/**
	 * Shows a plain dialog; the SDK opens a full-screen ad.
	 */
	public void show() {
		new AlertDialog.Builder(context).setMessage("Ad").show();
	}
}
