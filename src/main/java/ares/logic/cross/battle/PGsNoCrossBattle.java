/*
 * Runs on the battle server when a game server reports it no longer has the cross battle state. It
 * finds the role's system battle record and deletes it. It then strips buffs from every
 * participant. Step 1 cancels the pending battle future if it has not yet run; step 2 ends the
 * running battle with PBattleEnd.
 */
package ares.logic.cross.battle;

import ares.logic.battle.PBattleEnd;
import ares.logic.util.CommonUtil;

import cross.rsp.battle.SBGsNoCrossBattle;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

import xbean.SysCrossBattleInfo;

import xdb.Procedure;

import xtable.Syscrossbattle;

/**
 * gs已没有对应的跨服战斗状态，battlegs取消或结束该战斗
 * 
 *
 */
public class PGsNoCrossBattle extends Procedure{

	private final SBGsNoCrossBattle p;
	
	public PGsNoCrossBattle(SBGsNoCrossBattle p) {
		this.p = p;
	}

	@Override
	protected boolean process() throws Exception {
		// Missing role or system-battle data means there is nothing left to cancel, so the
		// procedure logs a warning and returns false.
		CrossBattleRole role = CrossBattleRole.getCrossBattleRole(p.roleid);
		if (null == role) {
			BattleGsManager.logger.warn("battlegs刚通知gs新战斗状态,但battlegs没role数据了,roleId:" + p.roleid
					+ ",step:" + p.step);
			return false;
		}

		long sysBattleid = role.getXinfo().getSysbattleid();

		SysCrossBattleInfo sysBattleInfo = Syscrossbattle.get(sysBattleid);
		if (null == sysBattleInfo) {
			BattleGsManager.logger
					.warn("battlegs刚通知gs新战斗状态,但battlegs没sysbattle数据了,roleId:" + p.roleid
							+ ",step:" + p.step);
			return false;
		}

		// The record is removed from the table, but sysBattleInfo is still held locally and is
		// read below for the future and battle bean.
		Syscrossbattle.remove(sysBattleid);

		// A set is used because leaders may also appear in the member lists; each id gets one
		// buff-removal entry.
		Set<Long> roleIds = new HashSet<Long>();
		roleIds.add(role.getXinfo().getHostroleid());
		roleIds.add(role.getXinfo().getGuestroleid());
		roleIds.addAll(role.getXinfo().getHostmembers());
		roleIds.addAll(role.getXinfo().getGuestmembers());

		// 给对战玩家移除buff
		CommonUtil.executeProcedure(new CrossBattleRole.PRemoveBuff(roleIds));

		// The step code says how far the battle got: step 1 arrives before the battle starts, step
		// 2 after. Any other value only removes the record and the buffs.
		if (p.step == 1) {
			Future<?> battleFuture = sysBattleInfo.getFuture();
			// Cancelling only a future that is neither cancelled nor done avoids acting on a
			// battle that already ran or was stopped.
			if (null != battleFuture && !battleFuture.isCancelled()
					&& !battleFuture.isDone()) {
				battleFuture.cancel(true);
			}

			BattleGsManager.logger.info("battlegs通知gs战斗可以开始，但gs没有战斗状态了，只能取消battlegs的战斗:" + sysBattleid);
		} else if (p.step == 2) {
			// It stays 0 in the log when there is no battle bean, meaning there was no battle to
			// end.
			long battleId = 0;
			if (null != sysBattleInfo.getBattle().getBattleBean()) {
				battleId = sysBattleInfo.getBattle().getBattleBean().getBattleid();
				CommonUtil.executeProcedure(new PBattleEnd(battleId, 0));
			}

			BattleGsManager.logger.info("battlegs通知gs战斗已经开始，但gs没有战斗状态了，只能强行结束battlegs的战斗:" + sysBattleid + ", battleId = " + battleId);
		}

		return true;
	}

	
}
