/*
 * Wraps the single roleid of a god wing link and encodes it as one long. Links are ordered by that
 * id, so they can be sorted or kept in sorted collections.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Link data to show the god wing of the role roleid.
 */
public class GodWingOctets implements Marshal, Comparable<GodWingOctets> {
	public long roleid;

	public GodWingOctets() {
	}

	public GodWingOctets(long _roleid_) {
		roleid = _roleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GodWingOctets) {
			GodWingOctets _o_ = (GodWingOctets) _o1_;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of roleid feed the hash; equal ids still hash alike.
		_h_ += (int)roleid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by the sign of this roleid minus the other one: for 5 against 9, 5 - 9 = -4, which
	 * gives -1.
	 */
	public int compareTo(GodWingOctets _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
