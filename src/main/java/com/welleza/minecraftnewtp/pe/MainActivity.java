/*
 * Hosts the app's four-tab screen. On creation it inflates the main layout, attaches the TabHost
 * to this ActivityGroup's local activity manager, adds one tab per screen activity with a label
 * and icon, selects the first tab, and starts loading two banner ads. switchTab changes the
 * visible tab by index and works only after onCreate has assigned mTabHost, since the field is
 * null before that.
 */
package com.welleza.minecraftnewtp.pe;

import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TabHost;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class MainActivity  extends ActivityGroup {
	TabHost mTabHost = null;
	Context context = null;

	/**
	 * Indexes follow the addTab order in onCreate: 0 Home, 1 Texture Packs, 2 Facebook, 3 Video
	 * Showcases.
	 */
	public void switchTab(int tab) {
		mTabHost.setCurrentTab(tab);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

		setContentView(R.layout.activity_main);

		Resources res = getResources(); // Resource object to get Drawables

		// setup with the local activity manager must come before addTab, because tabs whose
		// content is an Intent need that manager to start their activities.
		mTabHost = (TabHost) findViewById(android.R.id.tabhost); // the tabhost

		// Set LocalActivityManager
		mTabHost.setup(this.getLocalActivityManager());

		// Create Intents to launch an Activity for the tab 
		Intent intent1 = new Intent().setClass(this, homeScreen.class);
		Intent intent2 = new Intent().setClass(this, hookupScreen.class);
		Intent intent3 = new Intent().setClass(this, facebookScreen.class);
		Intent intent4 = new Intent().setClass(this, youtubeScreen.class);

		// Initialize a TabSpec for each tab and add it to the TabHost
		mTabHost.addTab(mTabHost
				.newTabSpec("Home")
				.setIndicator("Home",
						res.getDrawable(R.drawable.home))
						.setContent(intent1));
		mTabHost.addTab(mTabHost
				.newTabSpec("Texture Packs")
				.setIndicator("Texture Packs",
						res.getDrawable(R.drawable.daily_whyooks))
						.setContent(intent2));
		mTabHost.addTab(mTabHost
				.newTabSpec("Facebook")
				.setIndicator("Facebook",
						res.getDrawable(R.drawable.facebook_add_friends))
						.setContent(intent3));
		mTabHost.addTab(mTabHost
				.newTabSpec("Video Showcases")
				.setIndicator("Video Showcases",
						res.getDrawable(R.drawable.walk_through))
						.setContent(intent4));
		// Starts on tab 0, the Home screen.
		mTabHost.setCurrentTab(0);

		// Ad Code
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		// Second banner, loaded with its own request.
		AdView adView1 = (AdView) this.findViewById(R.id.adView1);
		AdRequest adRequest1 = new AdRequest();
		adView1.loadAd(adRequest1);
	}

	/**
	 * No items are added, so the options menu stays empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
