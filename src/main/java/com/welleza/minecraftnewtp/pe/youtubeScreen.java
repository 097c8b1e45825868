/*
 * Video-list screen. When the device is online it starts a GetYoutubeList task, and once the task
 * reports results it fills the ListView with a youtubeAdapter; when offline it only shows a toast.
 */
package com.welleza.minecraftnewtp.pe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;
import android.widget.Toast;

import com.welleza.adapter.youtubeAdapter;
import com.welleza.entities.YoutubeEntity;
import com.welleza.threads.GetYoutubeList;
import com.org.utilities.Utils;

import java.util.ArrayList;

public class youtubeScreen extends Activity {

	ArrayList<YoutubeEntity> Gyoutubelist;

	Context context = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.youtube);
		final ListView youtube_layout_list = (ListView) findViewById(R.id.listview_youtubes);
		if (!Utils.isOnline(context)) {
			Toast.makeText(context, "Internet not working!", Toast.LENGTH_LONG).show();
		} else if (Gyoutubelist == null) {
			GetYoutubeList gs = new GetYoutubeList(context);
			gs.execute();
			// The listener is registered after execute, so this depends on the task delivering its
			// results later rather than inside execute.
			gs.setOnApiLIstner(new GetYoutubeList.onApiCompleted() {
				@Override
				public void onApiResults(ArrayList<YoutubeEntity> youtube_list) {
					// A null list from the task leaves the ListView without an adapter, so it
					// shows no rows.
					if (youtube_layout_list != null && youtube_list != null) {
						Gyoutubelist = youtube_list;
						youtube_layout_list.setAdapter(new youtubeAdapter(context, youtube_list));
					}
				}

			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
