/*
 * Holds fixed link strings as public static constants; it has no behaviour.
 */
package com.org.internetlinks;

public class constantLinks {

    public static final String fanpageURL = "http://fanpage.example";

    public static final String youtubeURL =
            "http://m.youtube.com/playlist?list=PLAYLIST_ID_PLACEHOLDER_A";

    public static final String facebookURL =
            "https://m.facebook.com/ExampleFanPage?id=000000000000000";

    /**
     * This link is kept as separate scheme, host and path parts rather than one URL string.
     */
    public static final String hookupSCHEME = "http";
    public static final String hookupHOST = "feeds.example";
    public static final String hookupPATH = "/feed/";

}
