/*
 * Activity that asks GetHookUpList for a list of hookupEntity items and shows them in a ListView
 * through eventsAdapter. When there is no connection, it shows a toast instead of fetching.
 */
package com.welleza.minecraftnewtp.pe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;
import android.widget.Toast;

import com.welleza.adapter.eventsAdapter;
import com.welleza.entities.hookupEntity;
import com.welleza.threads.GetHookUpList;
import com.org.utilities.Utils;

import java.util.ArrayList;

public class hookupScreen extends Activity {

	ArrayList<hookupEntity> Ghookuplist;
	
	Context context = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.hookup);
		final ListView hookup_layout_list = (ListView) findViewById(R.id.listview_hookups);
		if (!Utils.isOnline(context)) {
			Toast.makeText(context, "Internet not working!", Toast.LENGTH_LONG).show();
		} else if (Ghookuplist == null) {
			GetHookUpList gs = new GetHookUpList(context);
			gs.execute();
			// Attaching the listener after execute() still works. onPostExecute is posted to the
			// main thread, so it cannot run until this onCreate returns.
			gs.setOnApiLIstner(new GetHookUpList.onApiCompleted() {
				@Override
				public void onApiResults(ArrayList<hookupEntity> hooks_list) {
					// A null list leaves the screen empty and is not stored.
					if (hookup_layout_list != null && hooks_list != null) {
						Ghookuplist = hooks_list;
						hookup_layout_list.setAdapter(new eventsAdapter(context, hooks_list));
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
