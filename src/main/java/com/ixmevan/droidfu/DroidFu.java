package com.ixmevan.droidfu;

/**
 * The DroidFu namespace.
 */
public interface DroidFu {

	/** DroidFu schema URI. */
	public static final String XMLNS = "http://github.com/droidfu/schema";

}
