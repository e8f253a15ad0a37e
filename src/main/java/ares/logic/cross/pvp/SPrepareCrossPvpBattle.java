/*
 * A message carrying a team id and an end time, both longs, written and read in that order.
 * Receiving it runs no logic here, since process is empty; the two fields drive equality, hash and
 * text form.
 */
package ares.logic.cross.pvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPrepareCrossPvpBattle extends __SPrepareCrossPvpBattle__ {
	public static final int PROTOCOL_TYPE = 4402578;

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long teamid;
	public long endtime;

	public SPrepareCrossPvpBattle() {
	}

	public SPrepareCrossPvpBattle(long _teamid_, long _endtime_) {
		this.teamid = _teamid_;
		this.endtime = _endtime_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// teamid goes before endtime and unmarshal reads them back in the same order, so changing
		// one side alone would mix up the two values.
		_os_.marshal(this.teamid);
		_os_.marshal(this.endtime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.teamid = _os_.unmarshal_long();
		this.endtime = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPrepareCrossPvpBattle) {
			SPrepareCrossPvpBattle _o_ = (SPrepareCrossPvpBattle) _o1_;
			if (this.teamid != _o_.teamid) return false;
			if (this.endtime != _o_.endtime) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Each long adds its low 32 bits, e.g. teamid 2 with endtime 3 hashes to 5, the same as
		// teamid 3 with endtime 2.
		_h_ += (int) this.teamid;
		_h_ += (int) this.endtime;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.teamid).append(",");
		_sb_.append(this.endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
