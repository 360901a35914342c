// Stand-in for the passcode-lock library (org.wordpress.passcodelock): the app enables no lock, so this only records the extended timeout.
package org.wordpress.passcodelock;

public class AppLockManager {

	private static final long EXTENDED_TIMEOUT_MS = 60_000L;
	private static AppLockManager instance;
	private long lockPausedUntil;

	public static synchronized AppLockManager getInstance() {
		if (instance == null) instance = new AppLockManager();
		return instance;
	}

	public void setExtendedTimeout() {
		lockPausedUntil = System.currentTimeMillis() + EXTENDED_TIMEOUT_MS;
	}
}
