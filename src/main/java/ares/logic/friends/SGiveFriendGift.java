/*
 * Carries a long targetroleid, marshalled and read as a single long. equals, hashCode and
 * compareTo depend on that id alone.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Tells the giver that its friend gift went to targetroleid.
 */
public class SGiveFriendGift extends __SGiveFriendGift__ {
	public static final int PROTOCOL_TYPE = 4399443;

	/**
	 * Zero after the no-argument constructor until set or unmarshalled.
	 */
	public long targetroleid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SGiveFriendGift() {
	}

	public SGiveFriendGift(long _targetroleid_) {
		this.targetroleid = _targetroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(targetroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		targetroleid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGiveFriendGift) {
			SGiveFriendGift _o_ = (SGiveFriendGift) _o1_;
			if (targetroleid != _o_.targetroleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits count, so 4294967298 and 2 share a hash, yet equals still tells
		// them apart.
		_h_ += (int) targetroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints like "(100,)".
		_sb_.append(targetroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Ascending order by target id; a self-comparison returns 0 at once.
	 */
	public int compareTo(SGiveFriendGift _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum turns the difference into -1, 0 or 1: 100 against 100 gives 0, and 100
		// against 50 gives 1.
		_c_ = Long.signum(targetroleid - _o_.targetroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
