/*
 * Carries a team id, a flower id and a flower count from a client. marshal writes them as a long
 * followed by two ints, and unmarshal reads them in the same order. equals, hashCode, toString and
 * compareTo all use the three fields in that same order. process() only resolves the sending role
 * and returns early when there is none.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CGiveFlower2PreCrossTeam extends __CGiveFlower2PreCrossTeam__ {
	public static final int PROTOCOL_TYPE = 4402139;

	public long teamid;
	public int flowerid;
	public int flowernum;

	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		// A roleId of zero or less means no online role is bound to this connection.
		if(roleId <= 0) {
			return;
		}
	}

	@Override
	public int getType() {
		return 4402139;
	}

	public CGiveFlower2PreCrossTeam() {
	}

	public CGiveFlower2PreCrossTeam(long _teamid_, int _flowerid_, int _flowernum_) {
		this.teamid = _teamid_;
		this.flowerid = _flowerid_;
		this.flowernum = _flowernum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(teamid);
		_os_.marshal(flowerid);
		_os_.marshal(flowernum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		teamid = _os_.unmarshal_long();
		flowerid = _os_.unmarshal_int();
		flowernum = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGiveFlower2PreCrossTeam) {
			CGiveFlower2PreCrossTeam _o_ = (CGiveFlower2PreCrossTeam)_o1_;
			if (teamid != _o_.teamid) return false;
			if (flowerid != _o_.flowerid) return false;
			if (flowernum != _o_.flowernum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of teamid go into the hash. Ids that differ only in their upper
		// bits hash alike, but equals still tells them apart.
		_h_ += (int)teamid;
		_h_ += flowerid;
		_h_ += flowernum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		_sb_.append(flowerid).append(",");
		_sb_.append(flowernum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGiveFlower2PreCrossTeam _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum reduces the difference to -1, 0 or 1. For teamid 5 against 9 the difference
		// is -4, which gives -1.
		_c_ = Long.signum(teamid - _o_.teamid);
		if (0 != _c_) return _c_;
		// The raw int difference is returned, so callers should rely only on its sign. For
		// flowerid 3 against 7 the result is -4.
		_c_ = flowerid - _o_.flowerid;
		if (0 != _c_) return _c_;
		_c_ = flowernum - _o_.flowernum;
		if (0 != _c_) return _c_;
		// Reached only when all three fields match, so it returns 0.
		return _c_;
	}

}
