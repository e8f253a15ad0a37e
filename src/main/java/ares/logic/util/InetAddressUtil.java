/*
 * Formats an int IPv4 address as dotted decimal text.
 */
package ares.logic.util;

/** IPv4 addresses held in an int. */
public final class InetAddressUtil {
	private InetAddressUtil() {
	}

	/** "a.b.c.d", the highest byte first. */
	public static String ipInt2String(int ip) {
		// The unsigned shift keeps the first part in 0..255 even when the int is negative.
		return (ip >>> 24) + "." + ((ip >>> 16) & 0xff) + "." + ((ip >>> 8) & 0xff) + "." + (ip & 0xff);
	}
}
