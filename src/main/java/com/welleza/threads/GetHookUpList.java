/*
 * AsyncTask that downloads an XML feed from the address built from constantLinks and turns each
 * item element into a hookupEntity. onPreExecute shows a non-cancelable progress dialog, sets the
 * shared Utils.isEventLoaderWorking flag and creates a fresh list. doInBackground fills that list
 * through readXML. onPostExecute clears the flag, hands the list to the listener and dismisses the
 * dialog. The listener must be set before the task finishes, because onPostExecute calls it
 * without checking for null. The HashMap result is always null and carries nothing.
 */
package com.welleza.threads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.welleza.entities.hookupEntity;
import com.org.internetlinks.constantLinks;
import com.org.utilities.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class GetHookUpList extends AsyncTask<String, Void, HashMap<String, String>> {

	private JSONObject jSonObject;
	ProgressDialog dialog;
	private String code, message, token;

	ArrayList<hookupEntity> Ghookuplist;

	private JSONObject responseRetrieved;
	private HashMap<String, String> result = null;
	onApiCompleted onApiCompleteListener;

	/**
	 * With a null context there is no dialog, and the pre and post steps skip it while the
	 * download still runs.
	 */
	public GetHookUpList(Context context) {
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
		// Created on the main thread before doInBackground starts, so each run appends to an empty
		// list.
		Ghookuplist = new ArrayList<hookupEntity>();
	}

	/**
	 * Returns null on a failed connection; readXML then reads nothing.
	 */
	public InputStream getInputStream(URL url) {
		try {
			return url.openConnection().getInputStream();
		} catch (IOException e) {
			return null;
		}
	}

	public void readXML(URL url) {
		// Try-with-resources closes the stream on every exit, and a null resource is simply not
		// closed.
		try (InputStream in = getInputStream(url)) {
			if (in == null)
				return;
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			// With namespaces off, getName() reports a prefixed tag such as content:encoded with
			// its prefix, so it can be matched as a literal string.
			factory.setNamespaceAware(false);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(in, "UTF-8");
			boolean insideItem = false;
			hookupEntity hookup = null;
			int eventType = xpp.getEventType(); // Returns the type of current event: START_TAG, END_TAG, etc..
			// Fields are set only between an item start tag and its end tag, so title, link or
			// description tags outside any item are ignored.
			while (eventType != XmlPullParser.END_DOCUMENT) {

				if (eventType == XmlPullParser.START_TAG) {

					if (xpp.getName().equalsIgnoreCase("item")) {
						insideItem = true;
						hookup = new hookupEntity();

					} else if (xpp.getName().equalsIgnoreCase("title")) {
						if (insideItem && hookup!=null)
							hookup.title =xpp.nextText(); 

					} else if (xpp.getName().equalsIgnoreCase("link")) {
						if (insideItem && hookup!=null)
							hookup.DetailApihref = xpp.nextText();

					} else if (xpp.getName().equalsIgnoreCase("description")) {
						// The description text is stored in the author field.
						if (insideItem && hookup!=null)
							hookup.author = xpp.nextText();

					} else if (xpp.getName().equalsIgnoreCase("content:encoded")) {
						if (insideItem && hookup!=null){
							hookup.Fulltitle = xpp.nextText();
							// The thumbnail comes from the last img tag in the content, falling
							// back to the first one when the last is a spacer.
							String imagePath = getImageFromContent(hookup.Fulltitle);
							if (imagePath!=null){
								hookup.thumbnail = imagePath;
							}
							
						}

					}
				} else if (eventType == XmlPullParser.END_TAG && xpp.getName().equalsIgnoreCase("item")) {
					// Only a finished item is added, and hookup is cleared so that stray child
					// tags after it change nothing.
					insideItem = false;
					if (hookup!=null)
						Ghookuplist.add(hookup);
					hookup = null;
				}

				eventType = xpp.next(); // Processes the next element
			}
		} catch (MalformedURLException ee) {
			ee.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the src value of the first img tag, or null when there is none or it contains
	 * "spacer" in any case. For a string containing src="a.png", the +5 skips the five characters
	 * src=" and the closing-quote search starts at +6, giving a.png.
	 */
	private String getFirstImageFromContent(String fulltitle) {
		
		if (fulltitle.length()>0 && fulltitle.contains("<img") && fulltitle.contains("src")){
			int indexofImg = fulltitle.indexOf("<img");
			if (indexofImg>-1){
				int indexofSrc = fulltitle.indexOf("src=\"",indexofImg);
				if (indexofSrc>-1){
					int indexofInverted = fulltitle.indexOf("\"",indexofSrc+6);
					if (indexofInverted>-1){
						String s = fulltitle.substring(indexofSrc+5, indexofInverted);
						if (s.toLowerCase().contains("spacer")){
							s = null;
						}
						return s;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Same extraction as getFirstImageFromContent, but starting from the last img tag. A spacer
	 * result falls back to the first image, which may itself be null.
	 */
	private String getImageFromContent(String fulltitle) {
		
		if (fulltitle.length()>0 && fulltitle.contains("<img") && fulltitle.contains("src")){
			int indexofImg = fulltitle.lastIndexOf("<img");
			if (indexofImg>-1){
				int indexofSrc = fulltitle.indexOf("src=\"",indexofImg);
				if (indexofSrc>-1){
					int indexofInverted = fulltitle.indexOf("\"",indexofSrc+6);
					if (indexofInverted>-1){
						String s = fulltitle.substring(indexofSrc+5, indexofInverted);
						if (s.toLowerCase().contains("spacer")){
							s = getFirstImageFromContent(fulltitle);
						}
						return s;
					}
				}
			}
		}
		return null;
	}


	@Override
	protected HashMap<String, String> doInBackground(String... params) {
		try {
			// The multi-argument URI constructor quotes illegal characters in the path; the query
			// and fragment are left out.
			URI uri = new URI(constantLinks.hookupSCHEME, constantLinks.hookupHOST, constantLinks.hookupPATH, null, null);
			readXML(uri.toURL());
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// result is never assigned, so this is null; the data travels through the Ghookuplist
		// field instead.
		return result;
	}

	@Override
	protected void onPostExecute(HashMap<String, String> result) {

		super.onPostExecute(result);
		Utils.isEventLoaderWorking = false;
		// Receives the same list filled in doInBackground, which may be empty or partial after a
		// failure.
		onApiCompleteListener.onApiResults(Ghookuplist);

		// Any exception from dismiss is swallowed; the listener has already run by this point.
		try {
			if (dialog != null)
				dialog.dismiss();
		} catch (Exception e) {

		}
	}

	/**
	 * Returns the live list, which doInBackground writes on the background thread until
	 * onPostExecute.
	 */
	public ArrayList<hookupEntity> getHookupList() {
		return Ghookuplist;
	}

	public interface onApiCompleted {
		void onApiResults(ArrayList<hookupEntity> hooks_list);
	}

}
