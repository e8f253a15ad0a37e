/*
 * Tells that a team has prepared its battle, with teamid naming that team and preparetime the
 * deadline for the opponent. Two longs go on the wire in a fixed order. marshal validates before
 * writing and unmarshal validates after reading, so both directions pass the same check.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A team prepared its battle; the deadline for the other.
 */
public class SPreparePreCrossBattle extends __SPreparePreCrossBattle__ {
	public static final int PROTOCOL_TYPE = 4402115;

	public long teamid;
	/**
	 * A long time value whose unit and epoch come from the sender; nothing here converts it.
	 */
	public long preparetime;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SPreparePreCrossBattle() {
	}

	public SPreparePreCrossBattle(long _teamid_, long _preparetime_) {
		this.teamid = _teamid_;
		this.preparetime = _preparetime_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(teamid);
		_os_.marshal(preparetime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamid = _os_.unmarshal_long();
		preparetime = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPreparePreCrossBattle) {
			SPreparePreCrossBattle _o_ = (SPreparePreCrossBattle)_o1_;
			if (teamid != _o_.teamid) return false;
			if (preparetime != _o_.preparetime) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Both longs are cut to their low 32 bits before being summed.
		_h_ += (int)teamid;
		_h_ += (int)preparetime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		_sb_.append(preparetime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SPreparePreCrossBattle _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by teamid first and only falls back to preparetime when the ids match, e.g. (5,
		// 100) sorts before (5, 200) and after (4, 900).
		_c_ = Long.signum(teamid - _o_.teamid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(preparetime - _o_.preparetime);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
