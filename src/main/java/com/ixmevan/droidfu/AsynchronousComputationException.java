package com.ixmevan.droidfu;

/**
 * Exception that wraps errors that happened while processing some asynchronous operation.
 */
public class AsynchronousComputationException extends ComputationException {

	/**
	 * Fixed at zero, so serialized forms stay compatible only while the fields are unchanged.
	 */
	private static final long serialVersionUID = 0L;

	public AsynchronousComputationException(Throwable cause) {
		super(cause);
	}
}
