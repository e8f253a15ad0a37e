/*
 * Ends seal-monster battles. On death, every host role gets a FinishedCountEvent of kind 21. On a
 * win, each winner who did not run away gets red-point checks for itself and its master, a
 * SealMonsterEvent and the kill rewards. The beaten npc is then removed from the scene and from
 * the stored record, and a refresh may follow. The map info is sent again one second later if the
 * first winner's group can still earn rewards today.
 */
package ares.logic.activity.sealmonster;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.drawing.DrawingEnum;
import ares.logic.activity.drawing.DrawingRole;
import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.Poster;
import ares.logic.event.SealMonsterEvent;
import ares.logic.friends.shitu.PJudgeRedPoint;
import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.game.SFengYaoConfig;
import ares.logic.game.SFengYaoMonsterConfig;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.SceneNpcManager;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.ParseStringExpression;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.script.ScriptException;

import org.apache.log4j.Logger;

import xbean.AwardLimitByDayType;
import xbean.SealNpcMonsterMap;

import xdb.Executor;
import xdb.Procedure;

import xtable.Sealnpcmonster;

public class SealMonsterBattleHandler extends BasicEndHandler {

	public static final Logger logger = Logger.getLogger(SealMonsterBattleHandler.class);
	/**
	 * Scene key of the monster fought, used to remove it on a win.
	 */
	private long npckey;
	private int mapId;//地图id
	private int npcId;//怪物id

	public SealMonsterBattleHandler(long npckey, int mapId, int npcId) {
		super();
		this.npckey = npckey;
		this.mapId = mapId;
		this.npcId = npcId;
	}

	@Override
	public boolean handleDeath() {
		for (long roleId : BattleField.getHostRoleIds(this.battleBean))
			Poster.getPoster().dispatchEvent(new FinishedCountEvent(roleId, 21, 0));
		return super.handleDeath();
	}

	@Override
	protected boolean handleAward() {
		// Rewards, counters and the map resend consider only winners who stayed to the end.
		List<Long> rolesIds = super.getWinRolesHasNotRunaway();
		for (long id : rolesIds) {
			PJudgeRedPoint judgeDisciple = new PJudgeRedPoint(id);
			Procedure.pexecuteWhileCommit(judgeDisciple);
			// The master's red point is checked as well, using the master id from the winner's
			// Disciple record.
			Disciple disciple = Disciple.getDisciple(id, true);
			PJudgeRedPoint judgeMaster = new PJudgeRedPoint(disciple.getMasterId());
			Procedure.pexecuteWhileCommit(judgeMaster);
			Poster.getPoster().dispatchEvent(new SealMonsterEvent(id));
		}
		// The record is read before the npc key is removed, so the refresh count below already
		// excludes the beaten monster.
		SealNpcMonsterMap monsterMap = Sealnpcmonster.get(SealMonsterManager.SEALMONSTER_KEY);
		afterKillFengYaoMonster(rolesIds);
		SceneNpcManager.premoveNpcWhileCommit(npckey);
		if(monsterMap != null) {
			monsterMap.getNpcmap().remove(npckey);
			refreshMonster(monsterMap);
		}
		// Only the first winner in the list decides whether the map is resent and receives it.
		long roleid = rolesIds.get(0);
		if(isSendMapId(roleid)) {
			// The map request runs as its own procedure one second later, not inside this battle's
			// transaction.
			Executor.getInstance().schedule(new Runnable(){
				@Override
				public void run() {
					new PReqSealMonsterMap(roleid).call();
				}
			}, 1L,TimeUnit.SECONDS);
		}
		
		return true;

	}
	
	/**
	 * Returns true as soon as any normal team member, or the role alone when it has no team, can
	 * still add one to today's SEAL_MONSTER_AWARDCOUNT.
	 */
	private boolean isSendMapId(long roleid) {
		Team team = TeamManager.selectTeamByRoleId(roleid);
		Set<Long> allRoles = new HashSet<Long>();
		if(null != team) {
			allRoles.addAll(team.getNormalMemberIds());
		}else {
			allRoles.add(roleid);
		}
		for(Long memberId : allRoles) {
			AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(memberId, true);
			if(limit.canAddAwardLimit(1, AwardLimitByDayType.SEAL_MONSTER_AWARDCOUNT)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * For each fighter, counts the open-service task and tries to take one from the daily award
	 * count. When addAwardLimit returns a positive number, it evaluates ILLUSTRATION_HONGMENG with
	 * the drawing attribute as "illustration" and floors the result. It then pays awardid with
	 * that value and IsTL, which is 1 for a team leader and 0 otherwise. Merit, activity points
	 * and the battle-pass count follow for every fighter.
	 */
	private void afterKillFengYaoMonster(List<Long> fighters) {
		//副本中增加贡献
		List<Long> canAddGongDeList = ActivityOpenLimitUtil.getCanAddGongdeRoles(fighters,18);
		SFengYaoMonsterConfig monsterConf = SealMonsterManager.getFengYaoMonsterByNpcId(mapId,npcId);
		// A monster missing from this map's config ends the method before any fighter is counted
		// or rewarded.
		if (monsterConf == null) {
			return;
		}
		int awardid = monsterConf.getAwardid();
		for (long fighterId : fighters) {
			Team team = TeamManager.getTeamByRoleId(fighterId);
			int isLeader = 0;
			if(team != null) {
				isLeader = team.getTeamLeaderId() == fighterId ? 1 : 0;
			}
			// 开服任务
			OpenServiceRole.getInstance(fighterId, false).countActivity(TaskEnum.OPEN_SERVICE_MONSTER, 1);
			AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(fighterId, false);
			int num = limit.addAwardLimit(1, AwardLimitByDayType.SEAL_MONSTER_AWARDCOUNT);
			if(num > 0) {
				double illustration = DrawingRole.getDrawingRole(fighterId, false).getSpecialAttributeValue(DrawingEnum.MONGOLIA_GAP.getTaskType());
			ParseStringExpression engine = JsEngineFactory.createParseEngine();
				Map<String, Object> para = new HashMap<String, Object>();
				para.put("illustration", illustration);
				int illustration1 = 0;
				try {
					// A script result of 3.7 gives 3; a ScriptException leaves the value at 0 and
					// the award still goes out.
					illustration1 = Conv.toInt(Math.floor(engine.ParseStr(EnumerManager.getStringValue("ILLUSTRATION_HONGMENG"), para).doubleValue()));
				} catch (ScriptException e) {
					e.printStackTrace();
				}
			
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("illustration1", illustration1);
				params.put("IsTL", isLeader);
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(fighterId, awardid,ItemFromEnum.Activity_Seal_Monster).setParas(params).builder());

				// Once this award uses up the daily count, the fighter is told at once with
				// message 160763, the same message sent when no award was left.
				if(!limit.canAddAwardLimit(1, AwardLimitByDayType.SEAL_MONSTER_AWARDCOUNT)) {
					Message.sendMsgNotify(fighterId, 160763, null);
				}
			} else {
				Message.sendMsgNotify(fighterId, 160763, null);
			} 
			int gongde = 0;
			// Merit goes only to fighters that ActivityOpenLimitUtil allows for activity 18, at
			// its per-time amount.
			if(canAddGongDeList.contains(fighterId)){
				gongde = ActivityOpenLimitUtil.getGongdePerTime(18);
			}
			if(gongde != 0) {
			PropRole role = PropRole.getPropRole(fighterId, false);
			role.addActivityGongde(18,AwardLimitByDayType.SEAL_MONSTER_GONGDE,gongde,160985,161051);
			}
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(fighterId);
				if(actrole!= null) {
				actrole.addActive(18);
				}			
				BattlePassRole.getBattlePassRole(fighterId, false).addTaskEventNum(3);
		}
	}

	/**
	 * Acts only while the battle's map is still the current map. It submits PRefreshSealMonster
	 * with that map as the excepted one, so the refresh stays there until the map's stint expires.
	 */
	private void refreshMonster(SealNpcMonsterMap monsterMap) {
		if (mapId != monsterMap.getMapid())
			return;
		int monsterSize = SealMonsterManager.getAliveMonsterNumByMap(monsterMap, monsterMap.getMapid());
		if (needRefreshFengYaoMonster(mapId,monsterMap,monsterSize)){
			CommonUtil.executeProcedure(new PRefreshSealMonster(monsterMap.getMapid()));
		}
	}
	
	 /**
	  * Needs map config and a matching current map, then refreshes when live monsters fall below
	  * HONGMENG_MONSTER_REFRESH: with a threshold of 3, two left triggers a refresh and three does
	  * not.
	  */
	 private boolean needRefreshFengYaoMonster(int mapId, SealNpcMonsterMap monsterMap, int monsterSize) {
			SFengYaoConfig sealMonsterConfig = SealMonsterManager.getFengYaoConfig(mapId);
			if (null == sealMonsterConfig)
				return false;
			if (mapId != monsterMap.getMapid())
				return false;
			int minNum = EnumerManager.getIntegerValue("HONGMENG_MONSTER_REFRESH");
			if (monsterSize >= minNum)
				return false;
			else return true;
		}

}
