/*
 * Encodes bytes as Base64; the output has four bytes for every three input bytes, rounded up, so 5
 * bytes become 8.
 */
package ares.logic.util;

import java.util.Base64;

/** Base64 encoding (standard alphabet, padded, no line breaks). */
public final class EncodeBase64 {
	private EncodeBase64() {
	}

	public static byte[] transform(byte[] data) {
		return Base64.getEncoder().encode(data);
	}
}
