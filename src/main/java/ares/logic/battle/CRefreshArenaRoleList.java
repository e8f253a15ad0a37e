/*
 * Handles a client request that carries no data and redraws the arena opponent list for the
 * sending role, inside a transactional Procedure. The role must be at or above the arena join
 * level. Its current rank then picks an SArenaConfig, and that config's refresh cost is taken from
 * the bag before PFlushFightList runs. PSendArenaPanelProto is queued to push the updated panel
 * only when the flush succeeds.
 */
package ares.logic.battle;

import ares.logic.PropRole;
import ares.logic.battle.arena.ArenaManager;
import ares.logic.battle.arena.ArenaRank;
import ares.logic.battle.arena.PFlushFightList;
import ares.logic.battle.arena.PSendArenaPanelProto;
import ares.logic.game.SArenaConfig;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 刷新对手
 */
public class CRefreshArenaRoleList extends __CRefreshArenaRoleList__ {

	public static final int PROTOCOL_TYPE = 4393544;

	protected void process() {
		// A negative id means the connection has no online role, so the request is dropped before
		// any procedure is created.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0) {// 找不到对应的roleId
			return;
		}

		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PropRole role = PropRole.getPropRole(roleId, true);
				if (role.getLevel() < ArenaManager.getJoinLevel()) {
					// A role below the join level gets message 160879 and the procedure fails
					// before anything is charged.
					Message.psendMsgNotifyWhileRollback(roleId, 160879, null);
					return false;
				}

				ArenaRank rank = ArenaRank.getArenaRank(true);
				int roleRank = rank.getRank(roleId);
				// A rank with no matching config fails quietly, with no message and nothing
				// charged.
				SArenaConfig conf = ArenaManager.getArenaConfByRank(roleRank);
				if (conf == null) return false;

				// 检测物品和消耗物品
				boolean suc = BagUtil.deleteMoney(roleId, conf.getRefreshmoneytype(), conf.getRefreshmoneynum(), ItemFromEnum.Gen_Arena_Oppent);
				if (!suc)
					return false;

				suc = new PFlushFightList(roleId).call();
				if (suc) {
					// The panel update is handed to CommonUtil.executeProcedure instead of being
					// built inside this procedure.
					CommonUtil.executeProcedure(new PSendArenaPanelProto(roleId));
				}
				return suc;
			}
		}.submit();

	}

	@Override
	public int getType() {
		return 4393544;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// With no fields, marshal and unmarshal write and read nothing, and the validator always
		// passes.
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
		// Every instance compares equal, which matches the constant hash of 0 and compareTo of 0.
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRefreshArenaRoleList) {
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

	public int compareTo(CRefreshArenaRoleList _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
