package com.ixmevan.droidfu;

/**
 * Exception that happens while processing some background operation.
 */
public class ComputationException extends RuntimeException {

	private static final long serialVersionUID = 0L;

	/**
	 * Only wraps a cause; the message comes from the cause's toString.
	 */
	public ComputationException(Throwable cause) {
		super(cause);
	}

}
