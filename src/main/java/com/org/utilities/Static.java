/*
 * Holds one playlist link as a public static constant.
 */
package com.org.utilities;

public class Static {
    public static final String youtubeURL =
            "http://www.youtube.com/playlist?list=PLAYLIST_ID_PLACEHOLDER_B";
}
