// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub draws nothing, unlike the SDK's AdView, a ViewGroup that shows the ad it loaded.
 */
public class AdView extends View {
	AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// No ad can be had: the load fails on the main looper, after this call, to the listener set by then.
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
}
