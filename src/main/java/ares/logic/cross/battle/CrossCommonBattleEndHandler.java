/*
 * Ends a cross-server battle, built with the system battle id, both leaders and both member lists.
 * preProcess locks every involved role, deletes the system battle record, and schedules each
 * role's post-battle offline or trusteeship check. It then deletes each role's cross battle row
 * and sends BSBattleEnd, flagged host or guest, to each leader's home server. handleDeath hands
 * ShuShanPK battle results to PDealBattleResult, and handleAward returns false.
 */
package ares.logic.cross.battle;

import ares.logic.battle.BattleEndHandler;
import ares.logic.cross.CrossManager;
import ares.logic.cross.activity.shushanpk.PDealBattleResult;
import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.battle.BSBattleEnd;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xdb.Lockeys;

import xtable.Locks;
import xtable.Syscrossbattle;

class CrossCommonBattleEndHandler extends BattleEndHandler {
	private final long sysBattleId;
	private final long hostRoleId;
	private final long guestRoleId;
	private final List<Long> hostMembers;
	private final List<Long> guestMembers;

	public CrossCommonBattleEndHandler(long sysBattleId, long hostRoleId, long guestRoleId, List<Long> hostMembers, List<Long> guestMembers) {
		this.sysBattleId = sysBattleId;
		this.hostRoleId = hostRoleId;
		this.guestRoleId = guestRoleId;
		this.hostMembers = hostMembers;
		this.guestMembers = guestMembers;
	}

	@Override
	protected void preProcess() {
		//清除跨服战斗状态
		BattleGsManager.logger.info(hostRoleId + "与" + guestRoleId + "队伍的跨服战斗结束了");
		// A set, so a leader also listed among the members is handled once.
		Set<Long> roles = new HashSet<Long>();
		roles.add(hostRoleId);
		roles.add(guestRoleId);
		roles.addAll(hostMembers);
		roles.addAll(guestMembers);
		// All roles are locked before any row is removed, so no other procedure sees a
		// half-cleared battle.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roles));
		Syscrossbattle.remove(sysBattleId);
		for(long roleId : roles) {
			// Twice the default delay that PBattleStateRemoved uses, giving clients longer to
			// leave before the offline or trusteeship check.
			PBattleStateRemoved.startFuture(roleId, BattleGsManager.WAITING_CLIENT_EXIT * 2L);
			CrossBattleRole.remove(roleId);
		}
		long battleId = this.battleBean.getBattleid();
		int hostServer = CrossManager.calServerId(hostRoleId);
		CrossClient.getInstance().sendToServer(hostServer, createBattleEnd(sysBattleId, battleId, true));
		int guestServer = CrossManager.calServerId(guestRoleId);
		CrossClient.getInstance().sendToServer(guestServer, createBattleEnd(sysBattleId, battleId, false));
	}
	
    private BSBattleEnd createBattleEnd(long sysBattleid, long battleId, boolean isHost) {
        BSBattleEnd p = new BSBattleEnd();
        p.sysbattleid = sysBattleid;
        p.battleid = battleId;
        // 1 marks the host's copy and 0 the guest's; both copies carry the same result and ids.
        p.ishost = isHost ? (byte)1 : 0;
        p.battleresult = this.battleBean.getBattleresult();
        p.hostroleid = hostRoleId;
        p.guestroleid = guestRoleId;
        return p;
    }

	@Override
	protected boolean handleDeath() {
		// Only ShuShanPK battle types get result processing here; other types do nothing and still
		// return true.
		if (ShuShanPKManager.isShuShanPKBattle(battleBean.getBattletype())) {
			CommonUtil.executeProcedure(new PDealBattleResult(battleBean.getBattletype(), battleBean.getBattleresult(), hostRoleId, guestRoleId, hostMembers, guestMembers));
		}
		return true;
	}

	@Override
	protected boolean handleAward() {
		return false;
	}
	
}
