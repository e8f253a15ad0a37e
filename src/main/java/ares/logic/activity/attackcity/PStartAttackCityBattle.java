/*
 * Starts a siege battle against a spawned NPC. The requester must pass the level check for key
 * 266, and the activity's monster-attack config must exist. Under a team limit, the requester's
 * team must meet the minimum size, and every normal member is locked and level-checked. The NPC
 * must exist and have at least one beatednum slot, which is taken before PNewBattle runs with an
 * AttackCityBattleHandler. That handler adds the slot back if the battle is not won.
 */
package ares.logic.activity.attackcity;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.battle.PNewBattle;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.SMonsterAttackConfig;
import ares.logic.npc.SMonsterAttackNpc;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.timer.SScheculedActivity;
import ares.logic.util.LockUtil;

import java.util.List;

import xdb.Procedure;

/**
 * 完成任务开启战斗
 *
 */
public class PStartAttackCityBattle extends Procedure {
	private final long roleId;
	private final long npcKey;
	private final int activityId;

	public PStartAttackCityBattle(long roleId, long npcKey, int activityId) {
		this.roleId = roleId;
		this.npcKey = npcKey;
		this.activityId = activityId;
	}

	@Override
	protected boolean process() throws Exception {
		if (!checkLevel(roleId)) {
			return false;
		}
		SScheculedActivity activityConfig = ConfigManager.getInstance().getConf(SScheculedActivity.class).get(activityId);
		if(activityConfig == null) {
			return false;
		}
		SMonsterAttackConfig conf = ConfigManager.getInstance().getConf(SMonsterAttackConfig.class).get(activityConfig.getGcid());
		if(conf == null) {
			return false;
		}
		// Team checks apply only when teamlimit is nonzero. Solo starts skip both the lock and the
		// member checks.
		if (conf.getTeamlimit() != 0) {
			// 队伍限制
			Team team = TeamManager.getTeamByRoleId(roleId);
			if (!checkTeam(team)) {
				return false;
			}
		}
		// 开启战斗前判断这个npc是否存在
		Npc npc = SceneNpcManager.getNpcByKey(npcKey);
		if (npc == null) {
			return false;
		}
		if (activityId <= 0) {
			return false;
		}
		// beatednum counts open fight slots. Example: at 1, a start takes it to 0, so a second
		// team gets notice 162768 until the first loses and the handler restores it to 1.
		int beatednum = npc.getNpcinfo().getBeatednum();
		if (beatednum < 1) {
			Message.sendMsgNotify(roleId, 162768,
					null);
			return false;
		}

		npc.getNpcinfo().setBeatednum(beatednum - 1);
		
		SMonsterAttackNpc npcConf = ConfigManager.getInstance().getConf(SMonsterAttackNpc.class).get(npc.getNpcId());

		// The battle id comes from the NPC's SMonsterAttackNpc entry. The handler carries the key,
		// id and activity id on to the award.
		return new PNewBattle(roleId, npcConf.getBattleid(),
				new AttackCityBattleHandler(npcKey, npc.getNpcId(), activityId))
				.call();

	}

	private boolean checkTeam(Team team) {
		// Unlike PGetAward, the size rule here is a minimum, from the team floor for key 266, not
		// an exact count.
		if (null == team
				|| team.getNormalMemberIds().size() < ActivityOpenLimitUtil
						.getTeamNumFloor(266)) {
			// 没有队伍或队伍人数达不到
			Message.sendMsgNotify(roleId, 160753,
					null);
			return false;
		}

		List<Long> normalMemberIds = team.getNormalMemberIds();

		// Members are locked before their levels are read, so the checks and battle start see
		// consistent role data.
		LockUtil.getInstance().multipleRolesLock(normalMemberIds);

		for (long roleid : normalMemberIds) {
			if (!checkLevel(roleid)) {
				return false;
			}
		}
		return true;
	}

	private boolean checkLevel(long roleid) {
		if (!ActivityOpenLimitUtil.checkOpenLevel(roleid,
				266)) {
			// The failure notice always goes to the requester, and it names the open level for key
			// 266.
			Message
					.sendMsgNotify(roleId, 160754, Message
							.getStringList(ActivityOpenLimitUtil
									.getOpenLevelById(266)));
			return false;
		}
		return true;
	}

}
