/*
 * Marshals a single value into a fresh OctetsStream and returns it as Octets; the String form
 * passes no charset, unlike TitleInfo, which names UTF-16LE.
 */
package ares.logic.util;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/** One value marshalled on its own into octets, as the scene data maps carry it. */
public final class OctetsUtil {
	private OctetsUtil() {
	}

	public static Octets toOctets(byte v) {
		return new OctetsStream().marshal(v);
	}

	public static Octets toOctets(int v) {
		return new OctetsStream().marshal(v);
	}

	public static Octets toOctets(long v) {
		return new OctetsStream().marshal(v);
	}

	public static Octets toOctets(String v) {
		return new OctetsStream().marshal(v);
	}

	public static Octets toOctets(Marshal v) {
		return new OctetsStream().marshal(v);
	}
}
