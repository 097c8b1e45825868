package com.ixmevan.droidfu;

import java.util.Timer;

/**
 * The default application wide expiration timer.
 */
class ExpirationTimer {
	/**
	 * A daemon timer, so pending expirations never keep the JVM alive on exit.
	 */
	static Timer instance = new Timer(true);
}
