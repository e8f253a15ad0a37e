/*
 * Answers a request for a team's roster. The inner Procedure looks up the team of captainroleid.
 * If that role leads the team, it builds one MemberDetailedInfo per member; otherwise it builds an
 * entry for that role alone. It then sends SReqPvpTeamInfo to the requesting role, not to the
 * captain. The helper getMemberInfo fills each entry from PropRole and CampRole.
 */
package ares.logic.battle.spvp;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.camp.CampRole;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 请求队伍的具体报名花名册
 */
public class CReqPvpTeamInfo extends __CReqPvpTeamInfo__ {
	public static final int PROTOCOL_TYPE = 4393622;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no role was found for this link, so nothing is sent back.
		if (roleId <= 0)
			return;

		// A mismatch is only logged, and the roster is still built and sent.
		if (pvptype != SPvPManager.getInstance().getPvPType().getType()) {
			Logger.getLogger(CReqPvpTeamInfo.class).info("The pvptype[" + pvptype
					+ "] of client sending don't match pvptype["
					+ SPvPManager.getInstance().getPvPType().getType() + "] of spvpmanager.");
		}

		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// captainroleid comes from the client and is not checked against the requester's
				// own id.
				Team team = TeamManager.selectTeamByRoleId(captainroleid);
				SReqPvpTeamInfo snd = new SReqPvpTeamInfo();
				// The reply carries the server's current pvptype, not the value the client sent.
				snd.pvptype = SPvPManager.getInstance().getPvPType().getType();
				// For example, if role 100 is a plain member of a team led by 200, the reply holds
				// only 100's entry. If 100 leads a team of three, it holds three entries in the
				// order given by getAllMemberIds.
				if (null == team || !team.isTeamLeader(captainroleid)) {
					// 不是队长，只返回该角色自己的信息
					snd.teaminfos.add(getMemberInfo(captainroleid));
				} else {
					for (long memberId : team.getAllMemberIds()) {
						snd.teaminfos.add(getMemberInfo(memberId));
					}

				}

				// The reply goes to the requester roleId, even when the roster belongs to another
				// role's team.
				Procedure.psendWhileCommit(roleId, snd);
				return true;
			}
			
			private MemberDetailedInfo getMemberInfo(long memberId) {
				PropRole propRole = PropRole.getPropRole(memberId, true);
				MemberDetailedInfo memberInfo = new MemberDetailedInfo();
				memberInfo.rolename = propRole.getName();
				memberInfo.level = propRole.getLevel();
				memberInfo.school = propRole.getSchool();
				memberInfo.totalscore = propRole.getRoleTotalScore();
				// The honour field is filled from the camp role's wuxun value.
				memberInfo.honour = CampRole.getCampRole(memberId, true).getWuxun();
				return memberInfo;
			}

		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * pvp类型
	 */
	public int pvptype;

	/**
	 * 队伍队长的roleid
	 */
	public long captainroleid;

	public CReqPvpTeamInfo() {
	}

	public CReqPvpTeamInfo(int _pvptype_, long _captainroleid_) {
		this.pvptype = _pvptype_;
		this.captainroleid = _captainroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
    public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		_os_.marshal(pvptype);
		_os_.marshal(captainroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		pvptype = _os_.unmarshal_int();
		// Reads must follow the marshal order, int then long.
		captainroleid = _os_.unmarshal_long();
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		return _os_;
	}

	@Override
	public boolean equals(Object _o_) {
		if (_o_ == this)
			return true;
		if (_o_ instanceof CReqPvpTeamInfo) {
			CReqPvpTeamInfo _o1_ = (CReqPvpTeamInfo)_o_;
			if (pvptype != _o1_.pvptype)
				return false;
			if (captainroleid != _o1_.captainroleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pvptype;
		// The compound assignment narrows the long sum back to int.
		_h_ += captainroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pvptype).append(",");
		_sb_.append(captainroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqPvpTeamInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = pvptype - _o_.pvptype;
		if (0 != _c_)
			return _c_;
		// Long.signum reduces the long difference to -1, 0 or 1, so it fits the int return value.
		_c_ = Long.signum(captainroleid - _o_.captainroleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
