/*
 * Wraps one log4j 2 logger per instance; each getLogger call makes a new wrapper, and wrappers of
 * the same name share the log4j logger beneath them.
 */
package ares.log;

import org.apache.logging.log4j.LogManager;

import xdb.Transaction;

/**
 * The game's logger, a thin face of a log4j logger of the same name. debug(format, args) fills
 * each {} of format with the next argument.
 */
public final class Logger {
	private final org.apache.logging.log4j.Logger log;

	private Logger(org.apache.logging.log4j.Logger log) {
		this.log = log;
	}

	public static Logger getLogger(Class<?> c) {
		return new Logger(LogManager.getLogger(c));
	}

	public static Logger getLogger(String name) {
		return new Logger(LogManager.getLogger(name));
	}

	/** The effective level, on the log4j 1.2 scale (DEBUG is 10000, INFO 20000, ...). */
	public org.apache.log4j.Level getLevel() {
		// Converts by level name, so a log4j 2 level maps to the log4j 1.2 level that has the same
		// name.
		return org.apache.log4j.Level.toLevel(log.getLevel().name());
	}

	public boolean isDebugEnabled() {
		return log.isDebugEnabled();
	}

	public void debug(Object msg) {
		log.debug(msg);
	}

	public void debug(Object msg, Throwable t) {
		log.debug(msg, t);
	}

	/**
	 * A call with a lone String resolves to debug(Object), so any braces in it are printed as they
	 * stand.
	 */
	public void debug(String format, Object... args) {
		log.debug(format, args);
	}

	public void info(Object msg) {
		log.info(msg);
	}

	public void info(Object msg, Throwable t) {
		log.info(msg, t);
	}

	/** Logs msg when the current transaction commits (at once outside a transaction). */
	public void infoWhileCommit(String msg) {
		// Inside a transaction the line goes out only through the commit task, so nothing is
		// written until that task runs.
		Transaction t = Transaction.current();
		if (t == null)
			info(msg);
		else
			t.addCommitTask(() -> info(msg));
	}

	public void warn(Object msg) {
		log.warn(msg);
	}

	public void warn(Object msg, Throwable t) {
		log.warn(msg, t);
	}

	public void error(Object msg) {
		log.error(msg);
	}

	public void error(Object msg, Throwable t) {
		log.error(msg, t);
	}
}
