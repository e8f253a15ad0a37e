/*
 * Pairs a partner's role id with a state byte and marshals them as a long then a byte. Equality
 * needs both to match, and ordering goes by role id first and state second.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The role's partner and their state (1 engaged, 2 married), marshalled into its datas under
 * key 17.
 */
public class MarryOctets implements Marshal, Comparable<MarryOctets> {
	public long roleid;
	public byte state;

	public MarryOctets() {
	}

	public MarryOctets(long _roleid_, byte _state_) {
		this.roleid = _roleid_;
		this.state = _state_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(state);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		state = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MarryOctets) {
			MarryOctets _o_ = (MarryOctets) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (state != _o_.state)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast to int keeps only the low 32 bits of the role id, so ids that differ only above
		// bit 31 hash alike but still compare unequal.
		_h_ += (int) roleid;
		_h_ += state;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(MarryOctets _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// signum folds the long difference to -1, 0 or 1 so that it fits the int result. For
		// example, ids 9 and 4 give 1.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = state - _o_.state;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
