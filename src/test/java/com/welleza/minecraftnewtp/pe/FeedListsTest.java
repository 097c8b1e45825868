/*
 * Robolectric tests that run the Texture Packs and Video Showcases tabs against a FeedHost serving
 * files from a temporary folder, then check the rows each list ends up holding. Each test writes
 * its feed files first and then calls open, which starts the host and the main activity and waits
 * for the tab's adapter. stopHost shuts the host down after every test.
 */
package com.welleza.minecraftnewtp.pe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;

import com.welleza.entities.YoutubeEntity;
import com.welleza.entities.hookupEntity;

import feedhost.FeedHost;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedListsTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	FeedHost host;

	@After
	public void stopHost() {
		host.stop();
	}

	void write(String path, String text) throws Exception {
		File file = new File(data.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}

	/**
	 * The host is started before the activity because the tab's task fetches as soon as the tab is
	 * set up.
	 */
	ListView open(int tab, int list) throws Exception {
		host = new FeedHost(data.getRoot());
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		return StartApp.waitForList(StartApp.startTab(main, tab), list);
	}

	/**
	 * Builds one RSS item whose link is derived from the title, with the given HTML inside a CDATA
	 * content:encoded block.
	 */
	static String item(String title, String content) {
		return "<item><title>" + title + "</title><link>http://feeds.example/" + title + "</link>"
				+ "<description>d</description><content:encoded><![CDATA[" + content + "]]></content:encoded></item>";
	}

	@Test
	public void texturePacksListsItemsWithTheirImages() throws Exception {
		write("feeds.example/feed/index", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss><channel><title>Channel</title>"
				+ item("Last", "<img src=\"http://i.example/a.png\"/><p>x</p><img src=\"http://i.example/b.png\"/>")
				+ item("SpacerLast", "<img src=\"http://i.example/c.png\"/><img src=\"http://i.example/spacer.gif\"/>")
				+ item("None", "<p>no image</p>") + "</channel></rss>");
		ListView list = open(1, R.id.listview_hookups);
		// Expected thumbnails: with several images the last one is kept, a trailing spacer.gif is
		// skipped in favour of c.png, and with no image the entity's default thumbnail stays.
		String[][] rows = {{"Last", "http://i.example/b.png"}, {"SpacerLast", "http://i.example/c.png"},
				{"None", new hookupEntity().thumbnail}};
		assertEquals(rows.length, list.getCount());
		for (int i = 0; i < rows.length; i++) {
			hookupEntity row = (hookupEntity) list.getItemAtPosition(i);
			assertEquals(rows[i][0], row.title);
			assertEquals(rows[i][1], row.thumbnail);
		}
	}

	static final String PLAYLIST = "gdata.youtube.com/feeds/api/playlists/PLxjQ_3qtgIFmMjoytdRvDOtnaeeuTCiJL";

	@Test
	public void videoShowcasesListsEntries() throws Exception {
		String longTitle = "A showcase title that runs on well past fifty characters";
		// The first entry has a title longer than 50 characters and a published date; the second
		// has no date and two thumbnails.
		write(PLAYLIST, "{\"feed\":{\"entry\":["
				+ "{\"title\":{\"$t\":\"" + longTitle + "\"},\"id\":{\"$t\":\"http://v.example/videos/abc1\"},"
				+ "\"published\":{\"$t\":\"2013-05-01T10:00:00.000Z\"},"
				+ "\"media$group\":{\"media$thumbnail\":[{\"url\":\"http://t.example/one.png\"}]}},"
				+ "{\"title\":{\"$t\":\"Second\"},\"id\":{\"$t\":\"http://v.example/videos/def2\"},"
				+ "\"media$group\":{\"media$thumbnail\":[{\"url\":\"http://t.example/a.png\"},{\"url\":\"http://t.example/b.png\"}]}}]}}");
		ListView list = open(3, R.id.listview_youtubes);
		assertEquals(2, list.getCount());
		YoutubeEntity first = (YoutubeEntity) list.getItemAtPosition(0);
		// Titles are cut to their first 49 characters followed by " ...", while Fulltitle keeps
		// the whole text.
		assertEquals(longTitle.substring(0, 49) + " ...", first.title);
		assertEquals(longTitle, first.Fulltitle);
		assertEquals("http://t.example/one.png", first.thumbnail);
		// author is expected to hold the date part of published, and DetailApihref the last
		// segment of the id URL.
		assertEquals("2013-05-01", first.author);
		assertEquals("abc1", first.DetailApihref);
		assertEquals("Second", ((YoutubeEntity) list.getItemAtPosition(1)).title);
	}

	@Test
	public void missingFeedLeavesEmptyListAndNoDialog() throws Exception {
		ListView list = open(1, R.id.listview_hookups);
		assertEquals(0, list.getCount());
		// No file was written, so the host answers 404; the list stays empty and the latest
		// dialog, which must exist here, is not left showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void missingPlaylistLeavesEmptyListAndNoDialog() throws Exception {
		ListView list = open(3, R.id.listview_youtubes);
		assertEquals(0, list.getCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
