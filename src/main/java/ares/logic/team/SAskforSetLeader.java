/*
 * Wraps a single leader id: marshal writes it as one long and unmarshal reads one long back. The
 * always-true _validator_ adds no failure path beyond the MarshalException the stream read may
 * raise. equals, hashCode and compareTo all reduce to that id.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The leader leaderid asks the receiver to take the lead of the team.
 */
public class SAskforSetLeader extends __SAskforSetLeader__ {
	public static final int PROTOCOL_TYPE = 4394249;

	public long leaderid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SAskforSetLeader() {
	}

	public SAskforSetLeader(long _leaderid_) {
		this.leaderid = _leaderid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(leaderid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		leaderid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAskforSetLeader) {
			SAskforSetLeader _o_ = (SAskforSetLeader)_o1_;
			if (leaderid != _o_.leaderid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits enter the hash, so ids that differ only above bit 31 collide; for
		// example, 7 and 0x100000007 both hash to 7.
		_h_ += (int)leaderid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leaderid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SAskforSetLeader _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum turns the difference into -1, 0 or 1.
		_c_ = Long.signum(leaderid - _o_.leaderid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
