/*
 * Ends a battle against a star monster NPC: on a win, handleAward queues a reward procedure for
 * each winner who did not run away, sends the roll award, removes the NPC, marks it dead, may
 * spawn follow-up monsters, records a kill rank and adds faction score. On a loss, handleDeath
 * first resets the NPC to alive for activity ids 19 and 217 and posts a finished-count event for
 * each host role. The constructor captures the NPC key, map and name config that both paths read.
 */
package ares.logic.activity.starmonster;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.faction.eventact.PAddScore;
import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.Poster;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Npc;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.SLevelRange;
import ares.logic.npc.WantedCircularNameConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.maplogic.IGetRolesCallBack;
import ares.script.JsEngineFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.script.ScriptException;

import xdb.Procedure;

public class StarMonsterBattleHandler extends BasicEndHandler {

	private long npckey;
	private int npcid;
	private int mapid;
	private String name;
	private WantedCircularNameConfig WantedNameConfig;
	private int activityId;

	public StarMonsterBattleHandler(long npckey, int npcid, int mapid, String name,
			WantedCircularNameConfig yaoZuNameConfig, int activityid) {
		this.npckey = npckey;
		this.npcid = npcid;
		this.mapid = mapid;
		this.name = name;
		this.WantedNameConfig = yaoZuNameConfig;
		this.activityId = activityid;
	}

	@Override
	public boolean handleDeath() {
		// This runs before the base handler, so the NPC is already released and counted as beaten
		// when the default death handling runs.
		handleDeathByActivityId(activityId);
		return super.handleDeath();
	}

	@Override
	protected boolean handleAward() {
		List<Long> fighters = getWinRolesHasNotRunaway();
		// Computed once from all winners, then given to every per-fighter award so each one sees
		// the same list.
		List<Long> canAddList = getCanAddGongdeRoles(fighters);
		for (long fighterId : fighters) {
			Procedure.pexecuteWhileCommit(new PStarMonsterBattleEndAward(fighterId, mapid, npcid, name,
					WantedNameConfig, canAddList, activityId, battleBean.getRound()));
		}
		StarMonsterManager.sendStarMonsterBattleRollAward(WantedNameConfig, fighters);
		SceneNpcManager.premoveNpcWhileCommit(npckey);
		
		StarMonsterManager.changeMonsterState(npckey, npcid, StarMonsterManager.NPC_STATE_DEAD);
		// Follow-up monsters are spawned asynchronously: the role query for this map's level range
		// calls GetRolesCallBack with the matching role ids.
		if (WantedNameConfig.getCallNumber() > 0) {
			SLevelRange levelRange = ConfigManager.getInstance().getConf(SLevelRange.class).get(mapid);

			RoleManager.getRolesByConditions(-1, levelRange.getMinlevel(), levelRange.getMaxlevel(), mapid, -1,
					new GetRolesCallBack());
		}
		
		tryAddKillRank(fighters);
		
		int score = EnumerManager.getIntegerValue("FACTIONPVP_SHENMOBATTLE");
		CommonUtil.executeProcedure(new PAddScore(score));

		return true;
	}

	private void tryAddKillRank(List<Long> fighters) {
		if(!CommonUtil.isEmpty(fighters)) {
			// Only the first fighter's team is used; if that role has no team, no rank entry is
			// recorded.
			Team team = TeamManager.getTeamByRoleId(fighters.get(0));
			if(team != null) {
				StarMonsterManager.tryAddRank(team.getNormalMemberIds(), npckey, npcid, battleBean.getRound(), WorldTime.getInstance().getTimeInMillis());
			}
		}
	}
	
	private void handleDeathByActivityId(int activityId) {
		switch (activityId) {
		case 19:
			resetBattleStatus(22);
			break;
		case 217:
			resetBattleStatus(31);
			break;
		default:
			break;
		}
	}

	/**
	 * Increments the NPC's beaten count, clears its in-battle flag and sets its state back to
	 * alive so it can be fought again. The events are still sent to the host roles if the NPC is
	 * no longer in the scene.
	 */
	private void resetBattleStatus(int type) {
		Npc npc = SceneNpcManager.getNpcByKey(npckey);
		if (null != npc) {
			int beatedNum = npc.getNpcinfo().getBeatednum();
			npc.getNpcinfo().setBeatednum(beatedNum + 1);
			npc.setInBattle(0);
			StarMonsterManager.changeMonsterState(npckey, npcid, StarMonsterManager.NPC_STATE_ALIVE);
		}

		for (long hostRoleId : BattleField.getHostRoleIds(battleBean)) {

			Poster.getPoster().dispatchEvent(new FinishedCountEvent(hostRoleId, type, 0));
		}
	}

	/**
	 * Spawns up to getCallNumber() monsters, one weighted draw each, then broadcasts the fallen
	 * monster's name and the map name.
	 */
	private class GetRolesCallBack implements IGetRolesCallBack {

		@Override
		public void process(List<Long> roleIds) {
			NpcMonsterPros npcPros = StarMonsterManager.callMonsterMap.get(npcid);
			List<Integer> randomNpcList = npcPros.getNpcIdList();
			List<Integer> randomPros = npcPros.getPropList();
			for (int i = 0; i < WantedNameConfig.getCallNumber(); i++) {
				// Draws a weighted index from the probability list. A draw outside the NPC id list
				// is skipped, so fewer monsters than getCallNumber() may appear.
				int index = Misc.getProbability(randomPros);
				if (index >= 0 && index < randomNpcList.size()) {
					int callNpcId = randomNpcList.get(index);
					WantedCircularNameConfig callNpcconfig = ConfigManager.getInstance().getConf(WantedCircularNameConfig.class).get(callNpcId);

					if (callNpcconfig != null) {
						long callNpcKey = SceneNpcManager.getInstance().getNextId();
						// Existence time is scaled by 60 * 1000, minutes to milliseconds: 30 gives
						// 1,800,000.
						long existTime = callNpcconfig.getExistencetime() * 60 * 1000;
						if (callNpcconfig.getActivityId() > 0) {
							ParseStringExpression engine = JsEngineFactory.createParseEngine();
							Map<String, Object> paras = new HashMap<String, Object>();
							// The team-number expression is evaluated with "number" set to the
							// count of roles found. If the script fails, teamNum stays 0 and is
							// still passed under key 1.
							paras.put("number", roleIds.size());
							int teamNum = 0;
							try {
								Double value = engine.ParseStr(callNpcconfig.getTeamNum(), paras);
								teamNum = value.intValue();
							} catch (ScriptException e) {
								Module.logger.error("yaoZuNameConfig 配置的 awardId：" + callNpcconfig.getTeamNum());
							}
							Map<Integer, String> otherParas = new HashMap<>();
							otherParas.put(1, String.valueOf(teamNum));
							SceneNpcManager.createNpcByMapWhileCommit(callNpcKey, callNpcId, null,
									mapid, existTime, true,otherParas);
						}
					}
				}
			}

			MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapid);
			List<String> msgList = new ArrayList<String>();
			msgList.add(name);
			msgList.add(mapConf.getMapName());
			Message.broadcastMsgNotify(160749,0, msgList);
		}
	}
	
	/**
	 * Returns the fighters whose level is at least levelLimit above the lowest level among
	 * fighters who still have daily award room; for activity 19 the limit comes from an enum
	 * value.
	 */
	private List<Long> getCanAddGongdeRoles(List<Long> fighters) {
		int levelLimit = 5;//默认五级
		switch(activityId) {
		case 19:
			levelLimit = EnumerManager.getIntegerValue("FUMO_GONGDE_LEVELDELTA");
			break;
		}
		List<PropRole> roleList = new ArrayList<>();
		List<PropRole> allRoleList = new LinkedList<>();
		
		for(long roleid : fighters) {
			PropRole role = PropRole.getPropRole(roleid, true);
			if(role != null) {
				AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(roleid, true);
				if(limit.canAddAwardLimit(1, StarMonsterManager.getAwardCountTypeByType(WantedNameConfig.activitytype))) {
					roleList.add(role);
				}
				// Every loaded role is kept here, even one over its daily limit, so it can still
				// be chosen by level.
				allRoleList.add(role);
				
			}
		}
		List<Long> addRoles = new ArrayList<>();
		if(!roleList.isEmpty()) {
			Collections.sort(roleList, new Comparator<PropRole>() {
				@Override
				public int compare(PropRole o1, PropRole o2) {
					return o1.getLevel() - o2.getLevel();
				}
			});
			int minlevel = roleList.get(0).getLevel();
			for(PropRole role : allRoleList) {
				// With limit 5 and eligible levels 40 and 47, a level 52 role over its limit still
				// passes (52 - 40 = 12). A role at level 40 is left out. If no fighter has award
				// room, the result is empty.
				if(role.getLevel() - minlevel >= levelLimit) {
					addRoles.add(Long.valueOf(role.getRoleId()));
				}
			}
		}
		return addRoles;
	}
	
}
