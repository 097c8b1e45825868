package com.ixmevan.droidfu;

/**
 * Image size names.
 */
public class ImageSize {
	/** Original image on server */
	public static int SIZE_ORIGNAL = 0;

	/** List item thumb image size */
	public static int SIZE_LIST_THUMB = 1;

	/** Sized image */
	public static int SIZE_SIZED = 2;
}
