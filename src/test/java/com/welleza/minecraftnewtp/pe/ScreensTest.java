/*
 * Robolectric tests of the tab shell and its screens: tab labels, icons and target activities, the
 * home tiles that switch tabs, the pages the two web screens load, and how the two list tabs
 * behave with no active network. Tab screens are started through StartApp.startTab, so each one
 * runs as a child of MainActivity.
 */
package com.welleza.minecraftnewtp.pe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TabHost;

import com.org.internetlinks.constantLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Activity classes in tab order, matched by index against StartApp.TABS.
	 */
	static final Class<?>[] SCREENS = {homeScreen.class, hookupScreen.class, facebookScreen.class, youtubeScreen.class};

	@Test
	public void mainActivityOpensFourTabsOnHome() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
		// The home tab is current right after setup; switchTab then selects each tag in turn.
		assertEquals(0, tabHost.getCurrentTab());
		for (int i = 0; i < StartApp.TABS.length; i++) {
			main.switchTab(i);
			assertEquals(StartApp.TABS[i], tabHost.getCurrentTabTag());
			TabHost.TabSpec spec = shadowOf(tabHost).getSpecByTag(StartApp.TABS[i]);
			assertEquals(StartApp.TABS[i], shadowOf(spec).getIndicatorLabel());
			assertNotNull(shadowOf(spec).getIndicatorIcon());
			assertEquals(SCREENS[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
	}

	@Test
	public void homeTilesSwitchTabsAndOpenFanScreen() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		Activity home = StartApp.startTab(main, 0);
		TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
		// Clicking tile i must land on tab i + 1, so imagee opens Texture Packs, sec opens
		// Facebook and as opens Video Showcases.
		int[] tiles = {R.id.imagee, R.id.sec, R.id.as};
		for (int i = 0; i < tiles.length; i++) {
			home.findViewById(tiles[i]).performClick();
			assertEquals(i + 1, tabHost.getCurrentTab());
		}
		home.findViewById(R.id.facebook_layout).performClick();
		assertEquals(fanScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void webScreensLoadTheirPages() throws Exception {
		fanScreen fan = Robolectric.setupActivity(fanScreen.class);
		// The fan screen's address is a fixed literal, while the Facebook tab's address comes from
		// constantLinks.
		assertEquals("http://fansite.example", shadowOf((WebView) fan.findViewById(R.id.wbView)).getLastLoadedUrl());
		Activity facebook = StartApp.startTab(Robolectric.setupActivity(MainActivity.class), 2);
		assertEquals(constantLinks.facebookURL, shadowOf((WebView) facebook.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void listScreensOfflineToastAndFetchNothing() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active NetworkInfo, Utils.isOnline reports offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		for (int tab : new int[] {1, 3}) {
			// The toast record is cleared for each tab so that the check cannot pass on the
			// previous tab's toast.
			ShadowToast.reset();
			StartApp.startTab(main, tab);
			// Runs pending main-thread work so the toast has been posted before it is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("Internet not working!", ShadowToast.getTextOfLatestToast());
			// A null latest dialog means that neither offline tab opened any dialog.
			assertNull(ShadowDialog.getLatestDialog());
		}
	}
}
