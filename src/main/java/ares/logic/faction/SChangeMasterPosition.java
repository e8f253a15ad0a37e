/*
 * A message carrying a single long, the role id of a member. process is empty. marshal writes the
 * id as a long and unmarshal reads it back, while equals, hashCode and compareTo all rely on that
 * one value.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Asks the master to confirm handing over the master position while a camp change is going on.
 */
public class SChangeMasterPosition extends __SChangeMasterPosition__ {
	public static final int PROTOCOL_TYPE = 4400211;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * A fresh instance built with the no-argument constructor holds 0 here.
	 */
	public long memberroleid;

	public SChangeMasterPosition() {
	}

	public SChangeMasterPosition(long _memberroleid_) {
		this.memberroleid = _memberroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(memberroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		memberroleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SChangeMasterPosition) {
			SChangeMasterPosition _o_ = (SChangeMasterPosition) _o1_;
			if (memberroleid != _o_.memberroleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits feed the hash, so ids 1 and 0x1_0000_0001 collide while equals
		// still tells them apart.
		_h_ += (int) memberroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(memberroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SChangeMasterPosition _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Long.signum reduces the difference to -1, 0 or 1. For example, 7 against 3 gives a
		// difference of 4, which becomes 1. The check that follows returns the same value in both
		// branches.
		_c_ = Long.signum(memberroleid - _o_.memberroleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
