/*
 * Home screen with four tappable panels. Three of them ask the parent MainActivity to switch to
 * tab 1, 2 or 3. The fourth opens fanScreen as a separate activity on top of this one.
 */
package com.welleza.minecraftnewtp.pe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

public class homeScreen extends Activity {

	RelativeLayout layout_hookups;
	RelativeLayout layout_friends;
	RelativeLayout layout_videos;
	RelativeLayout layout_fan;
	Context context = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.home);

		// These casts assume each of these ids is a RelativeLayout in R.layout.home, and
		// setOnClickListener below needs every lookup to be non-null.
		layout_hookups = (RelativeLayout) findViewById(R.id.imagee);
		layout_friends = (RelativeLayout) findViewById(R.id.sec);
		layout_videos = (RelativeLayout) findViewById(R.id.as);
		layout_fan = (RelativeLayout) findViewById(R.id.facebook_layout);

		layout_hookups.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchTabInActivity(1);
			}
		});
		layout_friends.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchTabInActivity(2);
			}
		});
		layout_videos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchTabInActivity(3);
			}
		});
		layout_fan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(homeScreen.this, fanScreen.class);
				startActivity(intent);
			}
		});

	}

	public void switchTabInActivity(int indexTabToSwitchTo) {
		// Requires this activity to be hosted inside a MainActivity. getParent() returns null when
		// the activity is not embedded in another one.
		MainActivity parentActivity = (MainActivity) getParent();
		parentActivity.switchTab(indexTabToSwitchTo);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
