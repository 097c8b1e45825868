package com.welleza.minecraftnewtp.pe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static final String[] TABS = {"Home", "Texture Packs", "Facebook", "Video Showcases"};
	static final Class<?>[] SCREENS = {homeScreen.class, hookupScreen.class, facebookScreen.class, youtubeScreen.class};

	/** Starts tab n's activity from its TabSpec's intent, as the device's LocalActivityManager would. */
	static Activity startTab(MainActivity main, int n) {
		TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
		Intent intent = shadowOf(shadowOf(tabHost).getSpecByTag(TABS[n])).getContentAsIntent();
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(SCREENS[n].asSubclass(Activity.class), intent);
		shadowOf(controller.get()).setParent(main);
		return controller.setup().get();
	}

	@Test
	public void mainActivityOpensFourTabsOnHome() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
		assertEquals(0, tabHost.getCurrentTab());
		for (int i = 0; i < TABS.length; i++) {
			main.switchTab(i);
			assertEquals(TABS[i], tabHost.getCurrentTabTag());
			TabHost.TabSpec spec = shadowOf(tabHost).getSpecByTag(TABS[i]);
			assertEquals(TABS[i], shadowOf(spec).getIndicatorLabel());
			assertNotNull(shadowOf(spec).getIndicatorIcon());
			assertEquals(SCREENS[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
	}

	@Test
	public void homeTilesSwitchTabsAndOpenFanScreen() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		Activity home = startTab(main, 0);
		TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
		int[] tiles = {R.id.imagee, R.id.sec, R.id.as};
		for (int i = 0; i < tiles.length; i++) {
			home.findViewById(tiles[i]).performClick();
			assertEquals(i + 1, tabHost.getCurrentTab());
		}
		home.findViewById(R.id.facebook_layout).performClick();
		assertEquals(fanScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void webScreensLoadTheirPages() {
		fanScreen fan = Robolectric.setupActivity(fanScreen.class);
		assertEquals("http://fansite.example", shadowOf((WebView) fan.findViewById(R.id.wbView)).getLastLoadedUrl());
		Activity facebook = startTab(Robolectric.setupActivity(MainActivity.class), 2);
		assertEquals(constantLinks.facebookURL, shadowOf((WebView) facebook.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void listScreensOfflineToastAndFetchNothing() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		for (int tab : new int[] {1, 3}) {
			ShadowToast.reset();
			startTab(main, tab);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("Internet not working!", ShadowToast.getTextOfLatestToast());
			assertNull(ShadowDialog.getLatestDialog());
		}
	}
}
