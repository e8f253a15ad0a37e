// Stand-in for the marshalling library's OctetsStream: a small working replacement written from
// its callers. The codec of protocols and stored beans: Octets plus a read position.
// Wire form: primitives big-endian (short 2, int 4, long 8 bytes; float and double as their raw
// bits; boolean one byte 0/1). Sizes are compact_uint32: x < 0x80 one byte; x < 0x4000 two bytes
// 10xxxxxx..; x < 0x20000000 four bytes 110xxxxx...; else byte 0xE0 then the 4-byte int (also for
// negatives). byte[], Octets and String (in the given charset) are a compact size then the bytes.
package com.goldhuman.Common.Marshal;

import com.goldhuman.Common.Octets;
import java.io.UnsupportedEncodingException;

public class OctetsStream extends Octets {
	private int pos = 0;

	public OctetsStream() {
	}

	/** Reads from a copy of the content of o. */
	public OctetsStream(Octets o) {
		super(o.getBytes());
	}

	private OctetsStream(Octets o, boolean share) {
		super(o);
	}

	/** Reads from o's own buffer, without a copy. */
	public static OctetsStream wrap(Octets o) {
		return new OctetsStream(o, true);
	}

	public int position() {
		return pos;
	}

	public boolean eos() {
		return pos == size();
	}

	private OctetsStream put(long v, int n) {
		byte[] b = new byte[n];
		for (int i = n - 1; i >= 0; i--, v >>= 8)
			b[i] = (byte) v;
		append(b, 0, n);
		return this;
	}

	private long get(int n) throws MarshalException {
		if (n > size() - pos)
			throw new MarshalException("read past the end: need " + n + " at " + pos + " of " + size());
		byte[] b = array();
		long v = 0;
		for (int i = 0; i < n; i++)
			v = (v << 8) | (b[pos++] & 0xFF);
		return v;
	}

	public OctetsStream marshal(byte x) {
		return put(x, 1);
	}

	public OctetsStream marshal(boolean x) {
		return put(x ? 1 : 0, 1);
	}

	public OctetsStream marshal(short x) {
		return put(x, 2);
	}

	public OctetsStream marshal(int x) {
		return put(x, 4);
	}

	public OctetsStream marshal(long x) {
		return put(x, 8);
	}

	public OctetsStream marshal(float x) {
		return put(Float.floatToRawIntBits(x), 4);
	}

	public OctetsStream marshal(double x) {
		return put(Double.doubleToRawLongBits(x), 8);
	}

	public OctetsStream marshal(byte[] x) {
		compact_uint32(x.length);
		append(x, 0, x.length);
		return this;
	}

	public OctetsStream marshal(Octets x) {
		compact_uint32(x.size());
		append(x);
		return this;
	}

	public OctetsStream marshal(String x, String charset) {
		try {
			return marshal(x.getBytes(charset));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** In UTF-16LE, the charset every caller names. */
	public OctetsStream marshal(String x) {
		return marshal(x, "UTF-16LE");
	}

	public OctetsStream marshal(Marshal x) {
		return x.marshal(this);
	}

	public OctetsStream compact_uint32(int x) {
		if (x >= 0 && x < 0x80)
			return put(x, 1);
		if (x >= 0 && x < 0x4000)
			return put(x | 0x8000, 2);
		if (x >= 0 && x < 0x20000000)
			return put(x | 0xC0000000, 4);
		put(0xE0, 1);
		return put(x, 4);
	}

	public int uncompact_uint32() throws MarshalException {
		if (pos >= size())
			throw new MarshalException("read past the end at " + pos);
		int b = array()[pos] & 0xFF;
		switch (b & 0xE0) {
		case 0xE0:
			pos++;
			return (int) get(4);
		case 0xC0:
			return (int) get(4) & 0x1FFFFFFF;
		case 0x80:
		case 0xA0:
			return (int) get(2) & 0x3FFF;
		default:
			return (int) get(1);
		}
	}

	/** The same form as uncompact_uint32; negatives come in the 5-byte form. */
	public int uncompact_sint32() throws MarshalException {
		return uncompact_uint32();
	}

	public byte unmarshal_byte() throws MarshalException {
		return (byte) get(1);
	}

	public boolean unmarshal_boolean() throws MarshalException {
		return get(1) != 0;
	}

	public short unmarshal_short() throws MarshalException {
		return (short) get(2);
	}

	public int unmarshal_int() throws MarshalException {
		return (int) get(4);
	}

	public long unmarshal_long() throws MarshalException {
		return get(8);
	}

	public float unmarshal_float() throws MarshalException {
		return Float.intBitsToFloat((int) get(4));
	}

	public byte[] unmarshal_bytes() throws MarshalException {
		int n = uncompact_uint32();
		if (n < 0 || n > size() - pos)
			throw new MarshalException("bad size " + n + " at " + pos + " of " + size());
		byte[] b = new byte[n];
		System.arraycopy(array(), pos, b, 0, n);
		pos += n;
		return b;
	}

	public Octets unmarshal_Octets() throws MarshalException {
		return Octets.wrap(unmarshal_bytes());
	}

	public String unmarshal_String(String charset) throws MarshalException {
		try {
			return new String(unmarshal_bytes(), charset);
		} catch (UnsupportedEncodingException e) {
			throw new MarshalException(e.toString());
		}
	}
}
