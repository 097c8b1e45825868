/*
 * AsyncTask that fetches one fixed YouTube playlist feed as JSON through Utils.getHttpClient. Each
 * entry becomes a YoutubeEntity with a shortened title, video id, publish day and thumbnail. It
 * follows the same sequence as GetHookUpList: onPreExecute shows the dialog, raises
 * Utils.isEventLoaderWorking and creates a new list; doInBackground fills that list; onPostExecute
 * clears the flag, passes the list to the listener and dismisses the dialog. The listener must be
 * set before the task completes, and the returned HashMap is always null.
 */
package com.welleza.threads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.welleza.entities.YoutubeEntity;
import com.org.utilities.Utils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetYoutubeList extends AsyncTask<String, Void, HashMap<String, String>> {

	private JSONObject jSonObject;
	ProgressDialog dialog;
	private String code, message, token;

	ArrayList<YoutubeEntity> Gyoutubelist;

	private JSONObject responseRetrieved;
	private HashMap<String, String> result = null;
	onApiCompleted onApiCompleteListener;

	public GetYoutubeList(Context context) {
		if (context == null)
			dialog = null;
		else {
			dialog = new ProgressDialog(context);
			dialog.setMessage("Loading...");
		}
	}

	public void setOnApiLIstner(onApiCompleted complete) {
		this.onApiCompleteListener = complete;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (dialog != null) {
			dialog.setCancelable(false);
			dialog.show();
		}
		Utils.isEventLoaderWorking = true;
		Gyoutubelist = new ArrayList<YoutubeEntity>();
	}


	@Override
	protected HashMap<String, String> doInBackground(String... params) {
		try {
			URI uri = new URI("http", "gdata.youtube.com", "/feeds/api/playlists/PLxjQ_3qtgIFmMjoytdRvDOtnaeeuTCiJL", "alt=json", null);
			String str = Utils.getHttpClient(uri.toASCIIString(),false);
			// A null response returns before any parsing, leaving the list empty.
			if (str==null)
				return null;
			JSONObject json = new JSONObject(str);
			
			// getJSONObject and getJSONArray throw JSONException on a missing key. That ends the
			// whole loop, but entries already added stay in the list.
			json = json.getJSONObject("feed");
			
			JSONArray jsonMainArray = json.getJSONArray("entry");

			for (int i = 0; i < jsonMainArray.length(); i++) {
				JSONObject jsonObject = jsonMainArray.getJSONObject(i);
				if (jsonObject != null) {
					YoutubeEntity this_news = new YoutubeEntity();
					if (jsonObject.has("title")){
						JSONObject jsonObjectTitle =  jsonObject.getJSONObject("title");
						if (jsonObjectTitle.has("$t")){
							this_news.title =jsonObjectTitle.getString("$t");
							this_news.Fulltitle = this_news.title;
							// Titles longer than 50 characters keep their first 49 characters plus
							// " ...". A 60-character title becomes 53 characters, while Fulltitle
							// keeps the full text.
							if (this_news.title.length()>50){
								this_news.title = this_news.title.substring(0, 49)+" ...";
							}
						}
					}
					
					
					if (jsonObject.has("link")){
						JSONArray jsonArray =  jsonObject.getJSONArray("link");
						if (jsonArray!=null){
							
							// Keeps the href of the last link whose rel contains "mobile".
							for (int j = 0; j < jsonArray.length(); j++) {
								if (jsonArray.getJSONObject(j).has("rel") && jsonArray.getJSONObject(j).getString("rel").contains("mobile")){
									if (jsonArray.getJSONObject(j).has("href"))
									this_news.DetailApihref =jsonArray.getJSONObject(j).getString("href");
								}
							}
						}
					}
					
					if (jsonObject.has("id")){
						// Overwrites any mobile link with the last path segment of the id, so the
						// link survives only for entries without an id. For example,
						// ".../videos/abc123" becomes "abc123".
						this_news.DetailApihref =jsonObject.getJSONObject("id").getString("$t");
						if (this_news.DetailApihref.indexOf("/")>0){
							this_news.DetailApihref = this_news.DetailApihref.substring(this_news.DetailApihref.lastIndexOf("/")+1);
						}
					}
					
					if (jsonObject.has("published")){
						this_news.author =jsonObject.getJSONObject("published").getString("$t");
						// Keeps only the part before the T, so a value like YYYY-MM-DDThh:mm:ss
						// becomes YYYY-MM-DD.
						if (this_news.author.indexOf("T")>0){
							this_news.author = this_news.author.substring(0, this_news.author.indexOf("T"));
						}
					}
					if (jsonObject.has("media$group")){
						// jsonObject now points at the media group; nothing after this reads the
						// entry itself.
						jsonObject =  jsonObject.getJSONObject("media$group");
						
						if (jsonObject.has("media$thumbnail")){
							JSONArray jsonArray =  jsonObject.getJSONArray("media$thumbnail");
							if (jsonArray!=null && jsonArray.length()>0){
								if (jsonArray.getJSONObject(0).has("url")){
									// Only the first thumbnail's url is used.
									this_news.thumbnail = jsonArray.getJSONObject(0).getString("url");
								}
							}
						}
					}

					// Added even when none of the fields above were found.
					Gyoutubelist.add(this_news);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		// result is never assigned, so the list reaches the caller only through Gyoutubelist.
		return result;
	}

	@Override
	protected void onPostExecute(HashMap<String, String> result) {

		super.onPostExecute(result);
		Utils.isEventLoaderWorking = false;
		// Passes the list even when the fetch failed, in which case it is empty or partial.
		onApiCompleteListener.onApiResults(Gyoutubelist);

		try {
			// Any exception from dismiss is swallowed after the listener has run.
			if (dialog != null)
				dialog.dismiss();
		} catch (Exception e) {

		}
	}

	public ArrayList<YoutubeEntity> getYoutubeList() {
		return Gyoutubelist;
	}

	public interface onApiCompleted {
		void onApiResults(ArrayList<YoutubeEntity> youtube_list);
	}

}
