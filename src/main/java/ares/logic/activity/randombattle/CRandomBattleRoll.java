/*
 * Client request to roll one or two dice, either to start or to roll again. process filters out
 * bad count and stage values. A procedure then checks that the activity is open and the role's
 * status, locks every normal member of the role's team, and checks the team conditions. Finally it
 * delegates to RandomBattleRole.roll with the member list, and roll's result decides whether the
 * procedure commits.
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
 * 摇骰子
 * 
 */
public class CRandomBattleRoll extends __CRandomBattleRoll__ {
	
	/**
	 * 摇骰子协议
	 */
	public static final int PROTOCOL_TYPE = 4401572;
	/**
	 * 摇一个魔法骰子
	 */
	public static final int ONE = 1;
	/**
	 * 摇两个魔法骰子
	 */
	public static final int TWO = 2;
	/**
	 * 开始摇骰
	 */
	public static final int START = 1;
	/**
	 * 再摇一次
	 */
	public static final int AGAIN = 2;

	public int count;
	public int stage;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		// Both count and stage must hold one of their two named values; otherwise nothing is
		// submitted.
		if (count != ONE && count != TWO)
			return;
		if (stage != START && stage != AGAIN)
			return;

		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (!RandomBattleManager.isOpen())
					return false;
				if (!RandomBattleManager.checkStatus(roleid))
					return false;

				// All normal members' role locks are taken before the team check, so the check and
				// the roll run with every member locked in this transaction.
				Team team = TeamManager.getTeamByRoleId(roleid);
				// With no team no lock is taken, and roll below reads team.getNormalMemberIds().
				// Reaching it therefore relies on checkTeamCondition refusing a null team.
				if (null != team)
					Lockeys.lock(Lockeys.get(Locks.ROLELOCK, team.getNormalMemberIds()));
				if (!RandomBattleManager.checkTeamCondition(team, roleid))
					return false;

				// Returning roll's result lets a failed roll roll back the whole procedure.
				return RandomBattleRole.getRandomBattleRole(roleid, false).roll(count,
						team.getNormalMemberIds(), stage);
			}

		}.submit();
	}

	@Override
	public int getType() {
		return 4401572;
	}

	public CRandomBattleRoll() {
	}

	public CRandomBattleRoll(int _count_, int _stage_) {
		count = _count_;
		stage = _stage_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(count);
		_os_.marshal(stage);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		count = _os_.unmarshal_int();
		// Reading follows marshal's order: count, then stage.
		stage = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRandomBattleRoll) {
			CRandomBattleRoll _o_ = (CRandomBattleRoll) _o1_;
			if (count != _o_.count)
				return false;
			if (stage != _o_.stage)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += count;
		_h_ += stage;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(count).append(",");
		_sb_.append(stage).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by count first, then by stage; for example, (1,2) sorts before (2,1).
	 */
	public int compareTo(CRandomBattleRoll _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = count - _o_.count;
		if (0 != _c_)
			return _c_;
		_c_ = stage - _o_.stage;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
