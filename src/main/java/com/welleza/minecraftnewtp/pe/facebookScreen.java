/*
 * Activity that shows one WebView and loads the fixed constantLinks.facebookURL into it on
 * creation; the options menu is reported as shown but gets no items.
 */
package com.welleza.minecraftnewtp.pe;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;

import com.org.internetlinks.constantLinks;

public class facebookScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.no_ad_detail_web_view);

		WebView webview = (WebView) this.findViewById(R.id.webview);
		webview.loadUrl(constantLinks.facebookURL);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
