/*
 * Carries one role's fixed-team status as a network protocol message identified by PROTOCOL_TYPE:
 * a role id, a team id and a 0/1 flag. marshal writes the three fields in declaration order and
 * unmarshal reads them back in that same order as long, long and int. Sender and receiver must
 * keep this order and these widths. equals, hashCode and compareTo all use the same three fields.
 * process does nothing here.
 */
package ares.logic.team.fixedteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFxiedTeamStatus extends __SFxiedTeamStatus__ {
	public static final int PROTOCOL_TYPE = 4394476;
	/**
	 * These are the two values isfixedteam takes in the 0/1 scheme; FIXEDTEAM_YES is 1.
	 */
	public static final int FIXEDTEAM_NO = 0;
	public static final int FIXEDTEAM_YES = 1;
	/**
	 * 角色
	 */
	public long roleid;
	/**
	 * 队伍id
	 */
	public long teamid;
	/**
	 * 0 不属于 1 属于
	 */
	public int isfixedteam;

	public SFxiedTeamStatus() {
	}

	public SFxiedTeamStatus(long _roleid_, long _teamid_, int _isfixedteam_) {
		this.roleid = _roleid_;
		this.teamid = _teamid_;
		this.isfixedteam = _isfixedteam_;
	}

	/**
	 * Accepts every value, so neither marshal nor unmarshal throws VerifyError for this message.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (_validator_()) {
			_os_.marshal(roleid);
			_os_.marshal(teamid);
			_os_.marshal(isfixedteam);
		} else {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		teamid = _os_.unmarshal_long();
		isfixedteam = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SFxiedTeamStatus) {
			SFxiedTeamStatus _o_ = (SFxiedTeamStatus) _o1_;
			if (roleid != _o_.roleid) {
				return false;
			}
			if (teamid != _o_.teamid) {
				return false;
			}
			if (isfixedteam != _o_.isfixedteam) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The long ids are cast to int, keeping only their low 32 bits; e.g. roleid 5, teamid 7
		// and isfixedteam 1 hash to 13.
		_h_ += (int) roleid;
		_h_ += (int) teamid;
		_h_ += isfixedteam;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Fields print in wire order with a trailing comma, e.g. (5,7,1,).
		_sb_.append(roleid).append(",");
		_sb_.append(teamid).append(",");
		_sb_.append(isfixedteam).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SFxiedTeamStatus _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Ordering is by roleid, then teamid, then isfixedteam; Long.signum reduces each long
		// difference to -1, 0 or 1.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) {
			return _c_;
		}
		_c_ = Long.signum(teamid - _o_.teamid);
		if (0 != _c_) {
			return _c_;
		}
		_c_ = isfixedteam - _o_.isfixedteam;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

}
