// Stand-in for the ad SDK's banner view: an ad service is not rebuilt here. It is a plain View that
// layouts can hold, and it loads nothing.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unlike the SDK's AdView, which fetches and shows a banner, this ignores the request.
	 */
	public void loadAd(AdRequest request) {
	}
}
