/*
 * Client request to fight another role, identified by one long. On receipt the sender's role is
 * looked up and, if found, a PRequestFight is submitted with both ids and false as its third
 * argument. The rest of the class encodes, compares and prints that single long.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Challenges the role fightid (PRequestFight).
 */
public class CFight extends __CFight__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// With no role id above 0, the request is dropped silently.
		if (roleid <= 0)
			return;
		new PRequestFight(roleid, fightid, false).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402241;

	public long fightid;

	public CFight() {
	}

	public CFight(long _fightid_) {
		this.fightid = _fightid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(fightid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		fightid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CFight) {
			CFight _o_ = (CFight)_o1_;
			if (fightid != _o_.fightid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so ids that differ only above bit 31 share a hash.
		_h_ += (int)fightid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fightid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CFight _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Sign of the difference, so the result is always -1, 0 or 1.
		_c_ = Long.signum(fightid - _o_.fightid);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
