/*
 * Grants the rewards for passing one layer and books the cost. On a role's first clearance the
 * layer is marked cleared and the first-clear award is paid. The normal award is then paid in
 * every case, one challenge is spent, the layer becomes sweepable, and the activity and
 * battle-pass counters advance.
 */
package ares.logic.activity.pagoda;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.minigame.battlepass.BattlePassRole;

import xdb.Procedure;

/** (通天塔)通过第layer层，获得对应奖励 挑战或扫荡 */
public class PGetPagodaAward extends Procedure {
	private final long roleId;
	private final int layer;
	
	public PGetPagodaAward(long roleId, int layer) {
		this.roleId = roleId;
		this.layer = layer;
	}
	@Override
	protected boolean process() throws Exception {
		PagodaRole pagodaRole = PagodaRole.getPagodaRole(roleId, false);
		if(pagodaRole.isFirstAdopt(layer)) {
			// Marked cleared before paying, so getMaxAdoptLayer counts it and the next layer
			// unlocks.
			pagodaRole.setPagodaInfo(layer);
			int firstAward = PagodaManager.getFirstAward(layer);
			if(firstAward <= 0) {
				throw new RuntimeException("不存在的首次通关奖励 layer = " + layer);
			}
			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, firstAward, ItemFromEnum.Pagoda_Battle_FirstAward).builder());
		}
		
		int awardId = PagodaManager.getReward(layer);
		if(awardId <= 0) {
			throw new RuntimeException("不存在的普通通关奖励 layer = " + layer);
		}
		AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, awardId, ItemFromEnum.Pagoda_Battle_Award).builder());
		// With 0 challenges left this yields -1, and the procedure returns false without touching
		// the count or the sweep set.
		int restChallengeNum = pagodaRole.getChallengeNum() - 1;
		if(restChallengeNum < 0) {
			return false;
		}
		pagodaRole.setChallengeNum(restChallengeNum);
		pagodaRole.getSweepSet().add(layer);
		PlayActiveRole.getPlayActiveRole_False(roleId).addActive(282);
		
		BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(11);
		return true;
	}
}
