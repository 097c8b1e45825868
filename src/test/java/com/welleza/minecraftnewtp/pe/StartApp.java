/*
 * Robolectric helpers that start tab screens and wait for their lists, shared by the other tests.
 * A start test runs the whole app against a FeedHost, prints each tab, list row and loaded web
 * address, and saves a PNG of every screen. startTab needs a MainActivity that has already been
 * set up. waitForList alternates real sleeps with main-looper runs, because the list tasks do part
 * of their work on background threads.
 */
package com.welleza.minecraftnewtp.pe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;

import com.welleza.entities.YoutubeEntity;
import com.welleza.entities.hookupEntity;

import feedhost.FeedHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on Robolectric against the feed host replacement (the sample data, or the folder
 * that -Dfeeds.data names): mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/**
	 * Tab tags and labels in index order; TabSpecs are looked up by these strings, so they must
	 * match what MainActivity registers.
	 */
	static final String[] TABS = {"Home", "Texture Packs", "Facebook", "Video Showcases"};

	/** Starts tab n's activity from its TabSpec's intent, as the device's LocalActivityManager would. */
	static Activity startTab(MainActivity main, int n) throws ClassNotFoundException {
		TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
		Intent intent = shadowOf(shadowOf(tabHost).getSpecByTag(TABS[n])).getContentAsIntent();
		// The class name in the intent's component picks the activity; asSubclass fails at once if
		// that class is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
		// The parent is set before setup because setup runs onCreate and the rest of the start-up
		// lifecycle.
		shadowOf(controller.get()).setParent(main);
		return controller.setup().get();
	}

	/** Runs the main looper until the list's task has handed it an adapter. */
	static ListView waitForList(Activity screen, int id) throws InterruptedException {
		ListView list = (ListView) screen.findViewById(id);
		// At most 200 rounds of a 50 ms sleep, so about 10 s of real time. A list whose adapter
		// never arrives is returned without one, and its count is 0.
		for (int i = 0; i < 200 && list.getAdapter() == null; i++)
			pause();
		return list;
	}

	/** Lets background threads work for 50 ms, then runs the main looper 50 ms on. */
	static void pause() throws InterruptedException {
		Thread.sleep(50);
		// idleFor advances the looper clock, so posts delayed by up to 50 ms also run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	@Test
	public void start() throws Exception {
		// The feeds.data property picks the data folder; without it, stubs/feeds/sample is served.
		FeedHost host = new FeedHost(new File(System.getProperty("feeds.data", "stubs/feeds/sample")));
		try {
			MainActivity main = Robolectric.setupActivity(MainActivity.class);
			TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
			Activity[] screens = new Activity[TABS.length];
			for (int i = 0; i < TABS.length; i++) {
				System.out.println("Tab " + i + ": " + shadowOf(shadowOf(tabHost).getSpecByTag(TABS[i])).getIndicatorLabel());
				screens[i] = startTab(main, i);
			}
			System.out.println("Current tab: " + tabHost.getCurrentTabTag());
			ListView[] lists = {waitForList(screens[1], R.id.listview_hookups), waitForList(screens[3], R.id.listview_youtubes)};
			for (ListView list : lists) {
				System.out.println(list == lists[0] ? "Texture Packs:" : "Video Showcases:");
				for (int i = 0; i < list.getCount(); i++) {
					Object item = list.getItemAtPosition(i);
					if (item instanceof hookupEntity)
						System.out.println("  " + ((hookupEntity) item).title + " | " + ((hookupEntity) item).thumbnail);
					else
						System.out.println("  " + ((YoutubeEntity) item).title + " | " + ((YoutubeEntity) item).thumbnail);
				}
			}
			Activity fan = Robolectric.setupActivity(fanScreen.class);
			System.out.println("Facebook: " + shadowOf((WebView) screens[2].findViewById(R.id.webview)).getLastLoadedUrl());
			System.out.println("Fan site: " + shadowOf((WebView) fan.findViewById(R.id.wbView)).getLastLoadedUrl());
			// Twenty more pauses, about 1 s of real time, give pending image loads time to finish
			// before the screens are drawn.
			for (int i = 0; i < 20; i++)
				pause();
			File dir = new File("target/screens");
			dir.mkdirs();
			save(main, new File(dir, "main.png"));
			for (int i = 0; i < TABS.length; i++)
				save(screens[i], new File(dir, "tab" + i + ".png"));
			save(fan, new File(dir, "fan.png"));
			System.out.println("Screens saved in " + dir.getAbsolutePath());
		} finally {
			host.stop();
		}
	}

	static void save(Activity activity, File file) throws Exception {
		View decor = activity.getWindow().getDecorView();
		// Draws the decor view at its laid-out size into an ARGB bitmap; NATIVE graphics mode
		// makes this render real pixels, and a view with zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
