/*
 * Handles a client's request to step away from or come back to its team. The sender's role id is
 * resolved first. absent equal to 1 submits PAbsentReturnTeam, and any other value reads the
 * role's team and calls returnToTeam, but only while the role is still a member. The only wire
 * field is the absent byte. equals, hashCode, toString and compareTo depend on it alone.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xtable.Roleid2teamid;

public class CAbsentReturnTeam extends __CAbsentReturnTeam__ {
	private Team team;
	public static final int PROTOCOL_TYPE = 4394221;
	public byte absent;

	@Override
	protected void process() {
		if (TeamManager.logger.isDebugEnabled()) {
			TeamManager.logger.debug("Enter: " + getClass());
		}
		
		long memberRoleId = Onlines.getInstance().findRoleid(this);
		// A connection with no resolved role is ignored.
		if (memberRoleId <= 0) {
			return;
		}
		if(absent==1){//暂离
			new PAbsentReturnTeam(memberRoleId, absent, false).submit();
		}else{//归队
			// Any value other than 1, not only 0, takes this path. No team row means nothing
			// happens.
			Long teamId = Roleid2teamid.select(memberRoleId);
			if (teamId == null) {
				return;
			}
			
			team = new Team(teamId, true);
			if (!team.isInTeam(memberRoleId)) {
				return;
			}
			team.returnToTeam(memberRoleId, true, false, false);
		}
	}

	@Override
	public int getType() {
		return 4394221;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public CAbsentReturnTeam() {
	}

	public CAbsentReturnTeam(byte _absent_) {
		absent = _absent_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The validator always returns true, so these checks never throw.
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(absent);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		absent = _os_.unmarshal_byte();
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
		if (_o1_ instanceof CAbsentReturnTeam) {
			CAbsentReturnTeam _o_ = (CAbsentReturnTeam) _o1_;
			if (absent != _o_.absent) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += absent;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(absent).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAbsentReturnTeam _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Byte difference, for example 1 against 0 gives 1.
		_c_ = absent - _o_.absent;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
