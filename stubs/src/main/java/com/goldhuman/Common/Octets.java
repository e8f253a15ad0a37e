// Stand-in for the marshalling library's Octets: a small working replacement written from its
// callers. A growable byte buffer; equality and hash go by content.
package com.goldhuman.Common;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class Octets {
	private static final byte[] EMPTY = new byte[0];
	private byte[] buffer = EMPTY;
	private int count = 0;

	public Octets() {
	}

	/** Copies the bytes. */
	public Octets(byte[] bytes) {
		buffer = bytes.clone();
		count = bytes.length;
	}

	/** Shares the buffer of o, without a copy. */
	protected Octets(Octets o) {
		buffer = o.buffer;
		count = o.count;
	}

	/** Shares bytes as its buffer, without a copy. */
	public static Octets wrap(byte[] bytes) {
		Octets o = new Octets();
		o.buffer = bytes;
		o.count = bytes.length;
		return o;
	}

	/** The string's bytes in the charset, with no length prefix: ("ab", "UTF-16LE") gives 4 bytes. */
	public static Octets wrap(String s, String charset) {
		try {
			return wrap(s.getBytes(charset));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public String getString(String charset) {
		try {
			return new String(buffer, 0, count, charset);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public final int size() {
		return count;
	}

	/** The backing array; only the first size() bytes are content. */
	public final byte[] array() {
		return buffer;
	}

	/** A copy of the content. */
	public final byte[] getBytes() {
		return Arrays.copyOf(buffer, count);
	}

	/** Makes room for size bytes in all; the content is kept. */
	public final Octets reserve(int size) {
		if (size > buffer.length)
			buffer = Arrays.copyOf(buffer, Math.max(size, Math.max(16, buffer.length * 2)));
		return this;
	}

	public Octets clear() {
		count = 0;
		return this;
	}

	public Octets append(byte[] data, int pos, int size) {
		reserve(count + size);
		System.arraycopy(data, pos, buffer, count, size);
		count += size;
		return this;
	}

	public Octets append(Octets o) {
		return append(o.buffer, 0, o.count);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof Octets))
			return false;
		Octets x = (Octets) o;
		return Arrays.equals(buffer, 0, count, x.buffer, 0, x.count);
	}

	@Override
	public int hashCode() {
		int h = 1;
		for (int i = 0; i < count; i++)
			h = 31 * h + buffer[i];
		return h;
	}

	@Override
	public String toString() {
		return "octets.size=" + count;
	}
}
