/*
 * Opens a faction feast chest for a requesting role during activity time. It checks the role's
 * faction and group through FeastRole.checkCanAccept and locks every member's role. It then finds
 * the award for the faction's current goal and grants it to each member still under the chest
 * limit. Finally it removes the chest from the FactionFeast record and from the scene.
 * Configuration gaps throw, while eligibility failures return false.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.SceneNpcManager;

import java.util.HashSet;
import java.util.Set;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/**
 * 宝箱奖励
 */
public class PChestAward extends Procedure {

    /** 请求打开者 */
    private final long roleId;
    /** 宝箱npc key */
    private final long npcKey;

    public PChestAward(long roleId, long npcKey) {
	this.roleId = roleId;
	this.npcKey = npcKey;
    }

    @Override
    protected boolean process() throws Exception {
	if(!FeastManager.isActivityTime()) {
		return false;
	}
	long factionKey = Properties.selectFactionkey(roleId);
	if (factionKey <= 0) {
		FeastManager.logger.error("PChestAward : Not exist factionKey! roleId = " + roleId);
	    return false;
	}
	FactionFeast factionFeast = FactionFeast.getFactionFeast(factionKey, false);
	// The read-only view is used only for checkCanAccept. Counters are written later through
	// writable loads inside the member loop.
	FeastRole feastRole = FeastRole.getFeastRole(roleId, true);
	Set<Long> members = new HashSet<Long>();
	if (!feastRole.checkCanAccept(roleId, members)) {
	    return false;
	}

	// Role locks for every member are taken before their records are loaded for writing.
	Lockeys.lock(Lockeys.get(Locks.ROLELOCK, members));

	int curGoal = FeastManager.getGoalId(factionKey);
	if (curGoal <= 0) {
	    throw new RuntimeException("不存在的帮派进度目标");
	}
	int awardId = FeastManager.getChestAward(curGoal).getAwardid();
	if (awardId <= 0) {
	    throw new RuntimeException("不存在的帮派进度奖励");
	}
	// chestNum is only validated here and does not size the award.
	int chestNum = FeastManager.getFreshChestNum(curGoal);
	if (chestNum <= 0) {
	    throw new RuntimeException("不存在的宝箱奖励配置");
	}

	for (long memberId : members) {
	    FeastRole memberRole = FeastRole.getFeastRole(memberId, false);
	    // Members at their chest limit are skipped silently. With GET_CHEST_TIME set to 2, a
	    // member who already has 2 gets nothing.
	    if(!memberRole.canGetChest()) {
	    	continue;
	    }
	    AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(memberId, awardId, ItemFromEnum.CHEST_AWARD).builder());
	    memberRole.setChestTimes(memberRole.getChestTimes() + 1);
	}

	// The chest is removed even when no member qualified for the award.
	factionFeast.delBoxNpcs(npcKey);

	// 立即移除宝箱
	SceneNpcManager.premoveNpcWhileCommit(npcKey);

	return true;
    }

}
