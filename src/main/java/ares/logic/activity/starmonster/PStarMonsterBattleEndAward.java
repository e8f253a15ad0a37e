/*
 * Applies the aftermath of a won star-monster fight for one fighter. When activityId is nonzero,
 * it grants the activity award under the daily counter, plus merit (gongde) for activity 19 if the
 * fighter is in canAddList. It always records the NPC on the fighter's defeated set and kill
 * history and fires a star-monster event. Activity 19 also triggers an activity event, a partner
 * unlock, and a battle-pass task step whether or not the daily counter still allowed an award.
 */
package ares.logic.activity.starmonster;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.PlayActiveEvent;
import ares.logic.event.Poster;
import ares.logic.event.StarMonsterEvent;
import ares.logic.item.ItemFromEnum;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.npc.WantedCircularNameConfig;
import ares.logic.pet.PetUnlockManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.AwardLimitByDayType;
import xdb.Procedure;

public class PStarMonsterBattleEndAward extends Procedure {

	private long fighterId;
	private int npcid;
	/**
	 * Supplies the award id, battle id, and activity type used for counting and unlocking.
	 */
	private WantedCircularNameConfig yaoZuNameConfig;
	
	private List<Long> canAddList;
	
	private int activityId;
	private int round;
	
	public PStarMonsterBattleEndAward(long fighterId, int mapId, int npcid,
			String name, WantedCircularNameConfig yaoZuNameConfig, List<Long> canAddList, int activityId, int round) {
		super();
		this.fighterId = fighterId;
		this.npcid = npcid;
		this.yaoZuNameConfig = yaoZuNameConfig;
		this.canAddList = canAddList;
		this.activityId = activityId;
		this.round = round;
	}


	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(fighterId);
		// With activityId 0, the award and merit steps are skipped, but the kill is still recorded
		// below.
		if (activityId != 0) {
			handleAwardByActivityId(team);

			int gongde = 0;
			if (canAddList.contains(fighterId)) {
				gongde = ActivityOpenLimitUtil.getGongdePerTime(activityId);
			}
			if (gongde != 0) {
				PropRole role = PropRole.getPropRole(fighterId, false);
				// Merit is applied only for activity 19, even though the per-time value is looked
				// up for any activity.
				if (activityId == 19) { // 伏魔
					role.addActivityGongde(activityId, AwardLimitByDayType.STAR_MONSTER_GONGDE, gongde, 160985, 161052);
				}
			}
			
		}
		
		BeatStarMonsterRole beatStarMonsterRole = BeatStarMonsterRole.getBeatStarMonsterRole(fighterId, false);
		// This record is what PDemonMonsterBattleStart checks as the unlock prerequisite for later
		// monsters.
		beatStarMonsterRole.setStarMonster(npcid);
		
		StarMonsterRole starRole = StarMonsterRole.getStarMonsterRole(fighterId, false);
		starRole.addKillRecord(npcid, round, WorldTime.getInstance().getTimeInMillis());
		
		//活动事件
		Poster.getPoster().dispatchEvent(new StarMonsterEvent(fighterId));
				
		return true;

	}
	
	/**
	 * Returns true only when the daily counter refused the award. In case 217, a refusal also adds
	 * an active point.
	 */
	private boolean handleAwardByActivityId(Team team) {
		
		boolean isFull = false;
		AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(fighterId, false);
		PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(fighterId);
		switch (activityId) {
			case 19: {
				int countType = StarMonsterManager.getAwardCountTypeByType(yaoZuNameConfig.activitytype);
				isFull = operateActivityAward(countType, team, limit, isFull, 2, ItemFromEnum.Activity_Star_Monster, 161442);
				
				//活动事件
				Poster.getPoster().dispatchEvent(new PlayActiveEvent(fighterId, activityId));

				//伙伴
				PetUnlockManager.unlock_神魔.unlock(fighterId, yaoZuNameConfig.getBattleid());
				
				//通行证
				BattlePassRole.getBattlePassRole(fighterId, false).addTaskEventNum(1);
				
				break;
			}
			case 217: {
				// Activity 217 always uses counter type 14 rather than deriving the type from
				// config.
				int countType = 14;
				isFull = operateActivityAward(countType, team, limit, isFull, 7, ItemFromEnum.Activity_SUZHOUCITY_Monster, 161684);
				
				if (isFull) {
					actrole.addActive(activityId);
				}
				break;
			}
		}
		return isFull;
	}
	
	/**
	 * The award is given only when the counter accepts an increment of 1. IsTL is 1 only for a
	 * fighter who leads its team, and 0 otherwise or when there is no team.
	 */
	private boolean operateActivityAward(int curtype, Team team, AwardLimitByDay limit, boolean isFull, int from, ItemFromEnum reason, int msgId) {

		if (limit.addAwardLimit(1, curtype) > 0) {
			int awardid = yaoZuNameConfig.getAwardid();
			
			// 奖励处理
			Map<String,Object> params = new HashMap<String,Object>();
			int value = (team == null) ? 0 : ((team.getTeamLeaderId() == fighterId) ? 1 : 0);
			params.put("IsTL", value);
			Map<Integer, AwardItem> awardMap = AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(fighterId, awardid, reason).setParas(params).builder());

			AwardManager.sendRewardsAllNotifyMsg(from, awardMap, fighterId, npcid, 1);

			// After this award, if the counter cannot take another one, the fighter is told the
			// day's maximum.
			if (!limit.canAddAwardLimit(1, curtype)) {
				Message.psendMsgNotify(fighterId, msgId, 0, Message.getStringList(getDayMaxAwardNum(yaoZuNameConfig.activitytype)));
			}
			
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(fighterId);
			actrole.addActive(activityId);
		} else {
			// On refusal, the fighter is told the period's cap, and isFull becomes true. Callers
			// pass false.
			Message.psendMsgNotify(fighterId, msgId, 0, Message.getStringList(ActivityOpenLimitUtil.getOnePeriodSysNum(activityId)));
			isFull = true;
		}
		
		return isFull;
	}
	
	/**
	 * Only NPC type 1 has a configured daily maximum. Any other type reports 0.
	 */
	private int getDayMaxAwardNum(int npcType) {
		switch (npcType) {
			case 1:
				return EnumerManager.getIntegerValue("SHENMO_PVE_AWARD_LIMIT");
		}
		return 0;
	}
}
