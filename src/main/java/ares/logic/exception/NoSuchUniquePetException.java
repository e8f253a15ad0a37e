/*
 * A checked exception, so callers must catch or declare it; its message names the missing pet id.
 */
package ares.logic.exception;

/**
 * Thrown when no pet record exists for a unique pet id.
 */
public class NoSuchUniquePetException extends Exception {
	private static final long serialVersionUID = 1L;

	public NoSuchUniquePetException(long uniquePetId) {
		super("no pet " + uniquePetId);
	}
}
