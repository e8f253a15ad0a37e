// Stand-in for the transactional store's log facade: a small working replacement written from its callers.
package xdb;

import org.apache.log4j.Logger;

/** Logs through log4j under the name "xdb". */
public final class Trace {
	private static final Logger logger = Logger.getLogger("xdb");

	private Trace() {
	}

	public static void debug(Object message) {
		logger.debug(message);
	}

	public static void info(Object message) {
		logger.info(message);
	}

	public static void error(Object message) {
		logger.error(message);
	}

	public static void error(Object message, Throwable e) {
		logger.error(message, e);
	}
}
