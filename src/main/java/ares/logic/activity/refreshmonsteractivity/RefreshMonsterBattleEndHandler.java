/*
 * Handles the end of a battle against an activity monster. handleAward goes through each role id
 * in the battle bean and creates that role's refresh-monster record and per-activity entry if they
 * are missing. It clears the kill count and kill map when TimeUtils reports that the clear hour
 * has passed since the last update, then adds one kill, stamps the time and distributes awardId.
 * handleDeath calls the base handler and returns true whether or not the npc record still exists.
 */
package ares.logic.activity.refreshmonsteractivity;

import ares.logic.EnumerManager;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BasicEndHandler;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.TimeUtils;

import xbean.Pod;
import xbean.RmNpc;
import xbean.RoleRefreshMonsterInfo;
import xbean.RolermActiveInfo;

import xtable.Rmnpcinfo;
import xtable.Rolerefreshmonsterinfo;

public class RefreshMonsterBattleEndHandler extends BasicEndHandler {

	private int awardId;
	private long npcKey;
	RmNpc rmnpcInfoArgs;

	public RefreshMonsterBattleEndHandler(int awardId, long npcKey, RmNpc rmnpcInfoArgs) {
		this.awardId = awardId;
		this.npcKey = npcKey;
		this.rmnpcInfoArgs = rmnpcInfoArgs;
	}

	@Override
	public boolean handleDeath() {
		super.handleDeath();
		RmNpc rmnpcInfo = Rmnpcinfo.get(npcKey);
		if (rmnpcInfo == null) {
			return true;
		}

		return true;
	}

	@Override
	protected boolean handleAward() {
		// 将所有参与人的击杀次数累加1 并发放奖励
		for (Long roleid : battleBean.getRoleids().keySet()) {
			RoleRefreshMonsterInfo roleInfo = Rolerefreshmonsterinfo.get(roleid);
			if (roleInfo == null) {
				// A new record is inserted into the table at once, so the per-activity entry added
				// below is stored with it.
				roleInfo = Pod.newRoleRefreshMonsterInfo();
				// 将新建的容器放入表中
				Rolerefreshmonsterinfo.insert(roleid, roleInfo);
			}

			RolermActiveInfo rolermactive = roleInfo.getRolermactiveinfomap()
					.get(rmnpcInfoArgs.getCurractiveid());
			// Entries are keyed by the activity id of the record captured when the battle started,
			// not by a fresh read.
			if (rolermactive == null) {
				rolermactive = Pod.newRolermActiveInfo();
				roleInfo.getRolermactiveinfomap().put(rmnpcInfoArgs.getCurractiveid(), rolermactive);
			}
			// 到了清理时间先重置 再累加击杀怪物的个数
			if (TimeUtils.canClearAtN(rolermactive.getLastsettime(),
					EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
				// The reset comes before the increment, so the first kill after a clear leaves the
				// count at 1.
				rolermactive.setNum(0);
				rolermactive.getKillnpcmap().clear();
			}
			rolermactive.setNum(rolermactive.getNum() + 1);
			// The new timestamp becomes the reference point for the next clear check.
			rolermactive.setLastsettime(System.currentTimeMillis());
			// Every participant receives awardId each time this runs, whatever the count value is.
			AwardManager.getInstance().distributeAllAward(AwardBean
					.newBuilder(roleid, awardId, ItemFromEnum.Activity_Refresh_Monster).builder());
		}

		return true;
	}

}
