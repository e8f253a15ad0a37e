/*
 * Handles a client request to buy one more arena challenge; the request carries no fields of its
 * own. process looks up the sender's role and, inside a submitted xdb Procedure, checks the role's
 * level against the arena join level and its purchase count against the ARENA_ADDED_TIMES limit.
 * It then takes the configured money, raises the count, and replies with a notice and an
 * SBuyFightTimes holding the new count.
 */
package ares.logic.battle;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.battle.arena.ArenaManager;
import ares.logic.battle.arena.ArenaRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

// 购买竞技场挑战次数
public class CBuyFightTimes extends __CBuyFightTimes__ {

	public static final int PROTOCOL_TYPE = 4393635;

	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		// A negative id stops the request here, before any procedure is submitted, and nothing is
		// sent back.
		if (roleId < 0)
			return;
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// 检测玩家是否符合最低等级
				PropRole propRole = PropRole.getPropRole(roleId, true);
				if (propRole.getLevel() < ArenaManager.getJoinLevel()) {
					Message.sendMsgNotify(roleId, 160879, null);
					return false;
				}
				
				// 检测是否达到最大购买次数
				ArenaRole role = ArenaRole.getArenaRole(roleId, false);
				// With a limit of 5, a role that has bought 5 times is turned away; one that has
				// bought 4 passes and ends at 5.
				if (role.getBuyNum() >= EnumerManager.getIntegerValue("ARENA_ADDED_TIMES")) {
					Message.sendMsgNotify(roleId, 170110, null);
					return false;
				}
				
				// 扣除费用
				int moneyType = EnumerManager.getIntegerValue("ARENA_ADDTIMES_MONEY_TYPE");
				int num = EnumerManager.getIntegerValue("ARENA_ADDTIMES_MONEY_NUM");
				// Money is taken before the count is raised, so a failed payment returns false and
				// the count stays unchanged.
				if (!BagUtil.deleteMoney(roleId, moneyType, num, ItemFromEnum.Arena_Buy_Num)) {
					return false;
				}
				
				// 增加购买次数
				role.addBuyNum();
		
				// 发成功协议
				Message.sendMsgNotify(roleId, 170109, null);
				CommonUtil.sendProtocol(roleId, new SBuyFightTimes(role.getBuyNum()));
				
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		// Must match PROTOCOL_TYPE; the literal is repeated here rather than referenced.
		return 4393635;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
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
		if (_o1_ instanceof CBuyFightTimes) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBuyFightTimes _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		return _c_;
	}

}
