package com.ixmevan.droidfu;

/**
 * A componant produced a null output.
 */
class NullOutputException extends NullPointerException {

	private static final long serialVersionUID = 0L;

	/**
	 * Still a NullPointerException, so existing null handlers catch it.
	 */
	public NullOutputException(String detailMessage) {
		super(detailMessage);
	}
}
