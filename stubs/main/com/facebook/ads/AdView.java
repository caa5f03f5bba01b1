/* Stand-in for the ad service's SDK (an ad service is not rebuilt): a banner of its size's height
 * that shows a plain solid block with the word "Ad" once loaded. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		setHeight(Math.round(size.height * context.getResources().getDisplayMetrics().density));
		setGravity(Gravity.CENTER);
	}

	/**
	 * The text shows at once; the SDK loads an ad over the network.
	 */
	public void loadAd() {
		setBackgroundColor(Color.rgb(255, 193, 7));
		setTextColor(Color.BLACK);
		setText("Ad");
	}

	/** The stand-in holds nothing beyond the view itself to release. */
	public void destroy() {
	}
}
