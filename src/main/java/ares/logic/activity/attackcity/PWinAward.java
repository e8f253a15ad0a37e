/*
 * Gives the rewards for a defeated monster NPC to a list of roles in one xdb Procedure. It locks
 * all the roles and starts a roll when the NPC config names one. It then gives the NPC's award to
 * each role that is under its claim cap, and finally removes the NPC by its key.
 */
package ares.logic.activity.attackcity;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.minigame.roll.PCreateRoll;
import ares.logic.msg.Message;
import ares.logic.npc.SMonsterAttackNpc;
import ares.logic.timer.SScheculedActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import xbean.AwardClearInfo;

import xdb.Procedure;

import xtable.Locks;

/**
 * 击败monster，给予奖励
 * 
 */
public class PWinAward extends Procedure {
	private final List<Long> roleIds;
	private final long npcKey;
	private final int npcId;
	private final int activityId;
	private final int type;
	private static final Logger logger = Logger.getLogger(PWinAward.class);
	
	public PWinAward(List<Long> roleIds, long npcKey, int npcId, int activityId, int type) {
		this.roleIds = roleIds;
		this.npcKey = npcKey;
		this.npcId = npcId;
		this.activityId = activityId;
		this.type = type;
	}

	@Override
	protected boolean process() throws Exception {
		// All roles are locked together up front because the loop reads and updates each role's
		// records within this one procedure.
		lock(Locks.ROLELOCK, roleIds);
		SMonsterAttackNpc conf = ConfigManager.getInstance().getConf(SMonsterAttackNpc.class).get(npcId);
		int rollawardid = conf.getRollawardid();
		// 激活roll奖励
		if (rollawardid > 0) {
			// The roll receives its own copy of the ids as a set, so a role listed twice joins it
			// once.
			Procedure.pexecuteWhileCommit(new PCreateRoll(rollawardid, new HashSet<Long>(roleIds)));
		}
		// 普通奖励
		SScheculedActivity activityConfig = ConfigManager.getInstance().getConf(SScheculedActivity.class).get(activityId);
		int canAwardNum = activityConfig.getGcawardnum(); // 最多领奖次数
		int shareId = activityConfig.getShare();
		for (long roleId : roleIds) {
			AttackCityRole attackCityRole = AttackCityRole.getAttackCityRole(roleId, false);
			// 领取数量
			AwardClearInfo awClearInfo = attackCityRole.getAwardClearInfo(this.type, shareId);
			// A missing claim record returns false for the whole procedure and skips the NPC
			// removal, even after earlier roles were handled.
			if (awClearInfo == null) {
				return false;
			}
			// Example: with a cap of 3, a role at 3 claims gets the notice and is skipped; a role
			// at 2 is rewarded and reaches 3.
			if (awClearInfo.getAwardtimes() >= canAwardNum) {
				Message.sendMsgNotify(roleId, 163390, Message.getStringList(canAwardNum));
				continue;
			}
			// 发奖
			Map<Integer, AwardItem> awardMap = AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, conf.getAwardid(), getItemFromType()).builder());
			// A null award map skips the role without adding activity points or counting a claim.
			if (awardMap == null) {
				continue;
			}
			// 增加活跃值
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
			if (actrole != null) {
				actrole.addActive(266);
			}
			// 记录领取数量
			awClearInfo.setAwardtimes(awClearInfo.getAwardtimes() + 1);
		}
		SceneNpcManager.premoveNpcWhileCommit(npcKey);
		return true;
	}
	
	private ItemFromEnum getItemFromType() {
		// Type 266 maps to the battle source and 284 to the chest source; any other type is logged
		// and yields null.
		switch (type) {
		case 266:
			return ItemFromEnum.Activity_ATTACK_CITY_Battle;
		case 284:
			return ItemFromEnum.Activity_ATTACK_CITY_Chest;
		}
		logger.error("PWinAward 未定义的type");
		return null;
	}
}
