/*
 * Static helpers: a connectivity check through the system ConnectivityManager, and a blocking HTTP
 * GET that reads a whole response body into a UTF-8 string. The GET returns null on any
 * IOException instead of throwing.
 */
package com.org.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utils {

	/** True while a list task is loading. */
	public static boolean isEventLoaderWorking = false;

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives a null NetworkInfo, which counts as offline.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Returns the body of a GET on url, or null when the request fails.
	 */
	public static String getHttpClient(String url, boolean useCaches) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setUseCaches(useCaches);
			InputStream in = connection.getInputStream();
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				// Copies in 4096-byte chunks until read returns -1 at end of stream; an error
				// status such as 404 makes getInputStream throw, so it ends as null too.
				for (int n; (n = in.read(buffer)) != -1;)
					out.write(buffer, 0, n);
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
