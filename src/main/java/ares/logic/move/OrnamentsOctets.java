/*
 * Wraps one int ornament id for storage as marshalled octets in a role's component map. Its layout
 * is a single int, the same as ComponentBasicOctets, and equality, hash and order go by the id.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A shown ornament, marshalled into a role's components map under its component type.
 */
public class OrnamentsOctets implements Marshal, Comparable<OrnamentsOctets> {
	public int ornamentid;

	public OrnamentsOctets() {
	}

	public OrnamentsOctets(int _ornamentid_) {
		this.ornamentid = _ornamentid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The single int is the whole payload, and the reader on the other side must expect
		// exactly this.
		_os_.marshal(ornamentid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		ornamentid = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof OrnamentsOctets) {
			OrnamentsOctets _o_ = (OrnamentsOctets) _o1_;
			if (ornamentid != _o_.ornamentid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += ornamentid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ornamentid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(OrnamentsOctets _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Ids 12 and 20 give -8, so 12 sorts first.
		_c_ = ornamentid - _o_.ornamentid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
