/*
 * Pairs a role id with an honour value, moves the pair through an OctetsStream as a long then an
 * int, and orders pairs by role id and then by honour. equals and hashCode use both fields,
 * matching the ordering.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MemberSimpleInfo implements Marshal, Comparable<MemberSimpleInfo> {
	public long roleid;
	public int honour;

	public MemberSimpleInfo() {
	}

	public MemberSimpleInfo(long _roleid_, int _honour_) {
		this.roleid = _roleid_;
		this.honour = _honour_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(honour);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.roleid = _os_.unmarshal_long();
		this.honour = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MemberSimpleInfo) {
			MemberSimpleInfo _o_ = (MemberSimpleInfo)_o1_;
			if (roleid != _o_.roleid)
				return false;
			if (honour != _o_.honour)
				return false;
			return true;
		} 
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The role id is cut to its low 32 bits before it is added to honour.
		_h_ += (int)this.roleid;
		_h_ += honour;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		_sb_.append(this.honour).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(MemberSimpleInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The sign of the id difference decides first; for ids 5 and 3 the difference is 2 and
		// signum gives 1, so this pair sorts after the other.
		_c_ = Long.signum(this.roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		// Equal ids fall back to the raw honour difference; honour 10 against 4 gives 6, a
		// positive result.
		_c_ = this.honour - _o_.honour;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
