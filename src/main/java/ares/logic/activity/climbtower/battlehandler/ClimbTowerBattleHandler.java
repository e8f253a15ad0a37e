/*
 * Battle end handler for the climb-tower activity, built per fight with a role id, the NPC key and
 * id, and the map. On death, when the activity is not running, it may kick a role or its team
 * leader out of the activity map. On victory it gives each winner who did not run away a kill
 * count, capped rewards and activity points, then reports the kill to ClimbTowerManager while the
 * activity runs.
 */
package ares.logic.activity.climbtower.battlehandler;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.climbtower.ClimbTowerManager;
import ares.logic.activity.climbtower.ClimbTowerRole;
import ares.logic.battle.BasicEndHandler;
import ares.logic.game.SclimbtowerMonsters;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.List;

import xbean.Fighter;

public class ClimbTowerBattleHandler extends BasicEndHandler {

	private final long roleid;
	private final long npckey;
	private final int npcId;
	private final int mapId;

	public ClimbTowerBattleHandler(long roleid, long npckey, int mapId, int npcId) {
		this.roleid = roleid;
		this.npckey = npckey;
		this.npcId = npcId;
		this.mapId = mapId;
	}

	@Override
	public boolean handleDeath() {
		// Base death handling runs first; the steps below only add the kick.
		super.handleDeath();
		List<Fighter> fighters = super.getAllRoleFighters();

		if (CommonUtil.isEmpty(fighters)) {
			return true;
		}

		if (!ClimbTowerManager.getInstance().isRunTime()) {
			// This local roleid hides the field; it starts from the first fighter, and a team
			// member who is present is swapped for the team leader, so the kick targets the
			// leader.
			long roleid = fighters.get(0).getUniqueid();
			Team team = TeamManager.getTeamByRoleId(roleid);
			if (null != team) {
				boolean absent = team.isAbsentMember(roleid);
				if (!absent) {
					roleid = team.getTeamLeaderId();
				}
			}
			if (ClimbTowerManager.getInstance().isInActivityMap(roleid)) {
				ClimbTowerManager.getInstance().kickOutRole(roleid, 516017);
			}
		}
		
		return true;
	}
	
	/**
	 * 处理战斗胜利后的奖励
	 * @return
	 */
	@Override
	protected boolean handleAward() {
		List<Long> fighters = super.getWinRolesHasNotRunaway();
		
		SclimbtowerMonsters monsterConf = ClimbTowerManager.getInstance().getMonsterConfig(mapId, npcId);
		if (monsterConf == null) {
			return false;
		}

		// Drawn once per battle, so every winner who gets an award gets the same item.
		int itemId = ClimbTowerManager.getInstance().getMonsterRandomAward(monsterConf);
		for (Long fighterId : fighters) {
			ClimbTowerRole role = ClimbTowerRole.getClimbTowerRole(fighterId, false);
			role.addTotalKillNum();

			// When this returns false the winner gets message 170192 with the cap and skips every
			// award below, though the total kill count above was already raised.
			boolean addAward = role.addKillAwardNum();
			if (!addAward) {
				Message.psendMsgNotifyWhileCommit(fighterId, 170192,
						Message.getStringList(ClimbTowerManager.getInstance().getMaxKillAwardNum()));
				continue;
			}

			if (itemId > 0) {
				role.addKillMonsterAward(itemId);
			}
			if (monsterConf.getAward() > 0) {
				AwardManager.getInstance().distributeAllAward(
						AwardBean.newBuilder(fighterId, monsterConf.getAward(), ItemFromEnum.ClimbTower_Battle).builder());
			}

			PlayActiveRole.getPlayActiveRole_False(fighterId).addActive(262);
		}

		if (ClimbTowerManager.getInstance().isRunTime()) {
			// Uses the values given at construction, not the winners list.
			ClimbTowerManager.getInstance().killMonster(roleid, npckey, mapId);
		}
		
		return true;
	}

}
