/*
 * Client request telling a team that the dice count choice changed. After finding the online role
 * and accepting only a count of 1 or 2, a procedure checks that random battle is open, the role's
 * status and the team conditions. It then echoes the count to every normal team member in
 * SChangeBattleRoll. The rest is wire encoding of the single int, plus equality, hashing and
 * ordering on it.
 */
package ares.logic.activity.randombattle;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 摇骰子情况改变
 * 
 */
public class CChangeBattleRoll extends __CChangeBattleRoll__ {

	/**
	 * 摇骰子情况改变协议
	 */
	public static final int PROTOCOL_TYPE = 4401570;

	public int count;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means the connection has no online role, so the request is dropped.
		if (roleid < 0)
			return;
		// Any count other than one or two dice is ignored without a reply.
		if (count != 1 && count != 2)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (!RandomBattleManager.isOpen())
					return false;
				if (!RandomBattleManager.checkStatus(roleid))
					return false;
				Team team = TeamManager.selectTeamByRoleId(roleid);
				if (!RandomBattleManager.checkTeamCondition(team, roleid))
					return false;

				SChangeBattleRoll send = new SChangeBattleRoll();
				send.count = count;
				// Members receive the message only after the transaction commits, so a rollback
				// sends nothing.
				psendWhileCommit(team.getNormalMemberIds(), send);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4401570;
	}

	public CChangeBattleRoll() {
	}

	public CChangeBattleRoll(int _count_) {
		count = _count_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(count);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reading runs in the same order marshal writes: just the count.
		count = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CChangeBattleRoll) {
			CChangeBattleRoll _o_ = (CChangeBattleRoll) _o1_;
			if (count != _o_.count)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += count;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(count).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CChangeBattleRoll _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Ordering is the plain difference of counts, e.g. 2 against 1 gives 1.
		_c_ = count - _o_.count;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
