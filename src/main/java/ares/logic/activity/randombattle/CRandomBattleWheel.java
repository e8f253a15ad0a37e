/*
 * Client request with no fields that spins the random battle wheel. It follows the same path as
 * the dice roll request: resolve the online role, then, in a procedure, check that the activity is
 * open and the role's status, lock all normal team members, check the team conditions and return
 * the result of RandomBattleRole.wheel for the member list. Every instance is equal to every
 * other, with hash 0 and comparison 0.
 */
package ares.logic.activity.randombattle;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

/**
 * 转轮
 * 
 */
public class CRandomBattleWheel extends __CRandomBattleWheel__ {
	
	/**
	 * 转轮协议
	 */
	public static final int PROTOCOL_TYPE = 4401574;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (!RandomBattleManager.isOpen()) // 随机数战斗已关闭
					return false;
				if (!RandomBattleManager.checkStatus(roleid))
					return false;

				Team team = TeamManager.getTeamByRoleId(roleid);
				// Member locks come before the team check, so the check and the spin see locked
				// member state; with no team, no lock is taken.
				if (null != team)
					Lockeys.lock(Lockeys.get(Locks.ROLELOCK, team.getNormalMemberIds()));
				if (!RandomBattleManager.checkTeamCondition(team, roleid))
					return false;

				// The procedure commits only if wheel returns true.
				return RandomBattleRole.getRandomBattleRole(roleid, false).wheel(
						team.getNormalMemberIds());
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4401574;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * With no fields, marshal and unmarshal only run the validator, which always passes.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRandomBattleWheel) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CRandomBattleWheel _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}

}
