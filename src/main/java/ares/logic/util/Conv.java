/*
 * Static narrowing casts with no checks, returning exactly what a Java cast would.
 */
package ares.logic.util;

/**
 * Narrowing numeric conversions, the same as a Java cast: fractions are cut toward zero and
 * integer overflow wraps.
 */
public final class Conv {
	private Conv() {
	}

	public static byte toByte(long v) {
		// Example: toByte(300L) keeps the low 8 bits, giving 44.
		return (byte) v;
	}

	public static byte toByte(double v) {
		return (byte) v;
	}

	public static short toShort(long v) {
		return (short) v;
	}

	public static short toShort(double v) {
		return (short) v;
	}

	public static int toInt(long v) {
		return (int) v;
	}

	public static int toInt(double v) {
		// Out-of-range doubles clamp rather than wrap: toInt(1e10) is Integer.MAX_VALUE, and NaN
		// gives 0.
		return (int) v;
	}

	public static long toLong(long v) {
		return v;
	}

	public static long toLong(double v) {
		return (long) v;
	}

	public static float toFloat(double v) {
		return (float) v;
	}
}
