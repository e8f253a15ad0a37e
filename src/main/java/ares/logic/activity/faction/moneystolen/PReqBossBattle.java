/*
 * Starts a solo battle against the boss of the faction that owns the scene the requesting role
 * stands in. It turns away members of that same faction, roles in a team and roles still inside
 * their cooldown. It then builds a PNewBattle that cannot be fled, with an end handler given the
 * role and boss id. Once the battle has started, it records the new battle id and the challenger
 * on the boss.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.sharehpboss.SharehpBoss;
import ares.logic.faction.FactionConstruction;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

import xtable.Properties;

/**
 * 
 * 请求挑战boss
 * 
 *
 */
public class PReqBossBattle extends Procedure {
	private final long roleid;

	public PReqBossBattle(long roleid) {
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (role == null) {
			return false;
		}
		Scene scene = SceneManager.getInstance().getSceneById(role.getScene());
		long facKey = scene.getOwnerId();
		// Only outsiders may challenge, so a role whose own faction owns the current scene is
		// refused.
		if (Properties.selectFactionkey(roleid) == facKey) {
			return false;
		}
		FactionConstruction factionConstruction = FactionConstruction.getFactionConstruction(facKey, false);
		long bossId = factionConstruction.getBossId();
		if (bossId <= 0) {
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleid);
		if (team != null) {
			/* 您处于组队状态中，必须是单独挑战boss */
			Message.psendMsgNotify(team.getNormalMemberIds(), 162653, 0, null);
			return false;
		}

		// The configured seconds become milliseconds. With 30 configured and a last battle 12000
		// ms ago, 12000 < 30000, so the role is told (last + 30000 - now) / 1000 = 18 seconds
		// remain.
		int delay = EnumerManager.getIntegerValue("FACTIONSTEAL_SHOUHUSHOULENGQUE_TIME") * 1000;
		long now = WorldTime.getInstance().getTimeInMillis();
		long bossBattleTime = FactionMoneyStolenRole.getFactionMoneyStolenRole(roleid, false).getBossBattleTime();
		if (now - bossBattleTime < delay) {
			/* 冷却剩余秒数 */
			Message.psendMsgNotify(roleid, 162654, Message.getStringList((bossBattleTime + delay - now) / 1000));
			return false;
		}
		final SharehpBoss boss = SharehpBoss.getShareBoss(bossId, false);
		if (boss.getHp() <= 0) {
			return false;
		}
		PNewBattle battle = new PNewBattle(roleid, boss.getBattleId(), new BossBattleEndHandler(roleid, bossId),
				bossId);
		battle.setCanRunaway(false);
		if (!battle.call()) {
			return false;
		}
		// This is only reached after call() succeeds, so the boss is marked only for battles that
		// actually began.
		boss.setBattleInfo(battle.getBattleBean().getBattleid(), roleid);
		return true;
	}

}
