/*
 * Handles a member's answer to a callback to the team. agree equal to 0 is a refusal: a notice
 * with text id 160602 goes to the team leader, carrying the member's school string and name. Any
 * other value returns the member to the team if the member still belongs to it, the same way
 * CAbsentReturnTeam handles a return. The only wire field is the agree byte, which equals,
 * hashCode, toString and compareTo use alone.
 */
package ares.logic.team;

import ares.logic.RoleConfigManager;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.List;

import xtable.Properties;
import xtable.Roleid2teamid;

public class CAnswerforCallBack extends __CAnswerforCallBack__ {
	Team team;
	public static final int PROTOCOL_TYPE = 4394234;
	public byte agree;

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
		if(agree==0){//拒绝
			// Even a refusal needs a team row, since the leader is looked up through it. No row
			// means no notice.
			Long teamId = Roleid2teamid.select(memberRoleId);
			if (teamId == null) {
				return;
			}
			//拒绝后在右侧飘黄色字
			List<String> msg = new ArrayList<>();
			// Message arguments go in order: first the hyper string from the role config for the
			// member's school, then the member's name.
			int school = Properties.selectSchool(memberRoleId);
			msg.add(RoleConfigManager.getRoleConfigBySchoolID(school).getHyper());
			msg.add(AnonyRole.getAnonyRole(memberRoleId, true).getRoleName(160602));
			// The notice naming the member goes to the team's leader.
			Message.psendMsgNotify(new Team(teamId, true).getTeamLeaderId(), 160602, msg);
		}else{//接受
			// Any nonzero value counts as acceptance.
			Long teamId = Roleid2teamid.select(memberRoleId);
			if (teamId == null) {
				return;
			}
			
			team = new Team(teamId, true);
			// A role no longer in the team is ignored, so a late answer cannot put it back.
			if (!team.isInTeam(memberRoleId)) {
				return;
			}
			team.returnToTeam(memberRoleId, true, false, false);
		}

		
	}

	@Override
	public int getType() {
		return 4394234;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public CAnswerforCallBack() {
	}

	public CAnswerforCallBack(byte _agree_) {
		agree = _agree_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(agree);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		agree = _os_.unmarshal_byte();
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
		if (_o1_ instanceof CAnswerforCallBack) {
			CAnswerforCallBack _o_ = (CAnswerforCallBack) _o1_;
			if (agree != _o_.agree) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += agree;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(agree).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAnswerforCallBack _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Byte difference, for example 1 against 0 gives 1.
		_c_ = agree - _o_.agree;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
