/*
 * Server message with a single long, lasttime, the moment the role last sent a fixed team message.
 * It is written and read as that one long, and _validator_ accepts any value. equals, hashCode and
 * compareTo all depend on lasttime alone.
 */
package ares.logic.team.fixedteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * When the sender last sent a fixed team message.
 */
public class SFixedTeamMsgDlg extends __SFixedTeamMsgDlg__ {
	public static final int PROTOCOL_TYPE = 4394474;

	public long lasttime;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SFixedTeamMsgDlg() {
	}

	public SFixedTeamMsgDlg(long _lasttime_) {
		this.lasttime = _lasttime_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(lasttime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		lasttime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFixedTeamMsgDlg) {
			SFixedTeamMsgDlg _o_ = (SFixedTeamMsgDlg)_o1_;
			if (lasttime != _o_.lasttime) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Keeps only the low 32 bits of lasttime.
		_h_ += (int)lasttime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(lasttime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SFixedTeamMsgDlg _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Earlier times sort first; e.g. 1000 against 2500 gives signum(-1500) = -1.
		_c_ = Long.signum(lasttime - _o_.lasttime);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
