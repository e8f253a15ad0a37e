/*
 * Hands each message and its arguments unchanged to one log4j logger named ares.Trace, at info or
 * error level.
 */
package ares;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Log of the agent and the GM tools, through log4j; a message may hold {} placeholders for the
 * arguments that follow it.
 */
public class Trace {
	private static final Logger logger = LogManager.getLogger("ares.Trace");

	public static void info(String message, Object... args) {
		logger.info(message, args);
	}

	public static void error(String message, Object... args) {
		logger.error(message, args);
	}
}
