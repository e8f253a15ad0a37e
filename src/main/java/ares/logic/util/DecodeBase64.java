/*
 * Decodes Base64 bytes with Java's MIME decoder into a new array; the input array is left
 * unchanged.
 */
package ares.logic.util;

import java.util.Base64;

/** Base64 decoding (standard alphabet; line breaks and other blanks are skipped). */
public final class DecodeBase64 {
	private DecodeBase64() {
	}

	public static byte[] transform(byte[] data) {
		return Base64.getMimeDecoder().decode(data);
	}
}
