/*
 * Displays one fixed web address in the layout's WebView and loads the layout's two banner ads
 * when the activity is created.
 */
package com.welleza.minecraftnewtp.pe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.welleza.entities.hookupEntity;

import java.util.ArrayList;

public class fanScreen extends Activity {

	Context context = null;
	ArrayList<hookupEntity> Ghookuplist;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

		setContentView(R.layout.detail_web_view);

		WebView wbView = (WebView) this.findViewById(R.id.wbView);
		// The address is hardcoded, so every launch shows the same page whatever Intent started
		// the activity.
		wbView.loadUrl("http://fansite.example");

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		AdView adView1 = (AdView) this.findViewById(R.id.adView1);
		AdRequest adRequest1 = new AdRequest();
		adView1.loadAd(adRequest1);
	}

	/**
	 * Returns true without adding items, so the options menu stays empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
