/*
 * Client request to compare fight power with another role, whose id is the single long field
 * otherroleid. process resolves the sender's role from the link and submits PFightPowerCompare
 * with both ids, leaving all the work to it.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Compares the fight power with the role otherroleid (PFightPowerCompare).
 */
public class CFightPowerCompare extends __CFightPowerCompare__ {

	@Override
	protected void process() {
		// A roleid of zero or below drops the message with no reply.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PFightPowerCompare(roleid, otherroleid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4390999;

	/**
	 * The id is taken exactly as sent. Nothing here checks that it names an existing role or that
	 * it differs from the sender.
	 */
	public long otherroleid;

	public CFightPowerCompare() {
	}

	public CFightPowerCompare(long _otherroleid_) {
		this.otherroleid = _otherroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(otherroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		otherroleid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CFightPowerCompare) {
			CFightPowerCompare _o_ = (CFightPowerCompare)_o1_;
			if (otherroleid != _o_.otherroleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of otherroleid go into the hash, which is consistent with equals.
		_h_ += (int)otherroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(otherroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CFightPowerCompare _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by otherroleid through the sign of the difference. The check that follows returns
		// the same value, since there are no further fields.
		_c_ = Long.signum(otherroleid - _o_.otherroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
