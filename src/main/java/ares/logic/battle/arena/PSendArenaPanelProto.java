/*
 * Builds and sends a role's arena panel: daily fight count, award states, bought count, score and
 * rank, then one entry per stored opponent rank. Opponents are stored as ranks, so each entry
 * shows whoever holds that rank when the panel is sent.
 */
package ares.logic.battle.arena;

import ares.logic.PropRole;
import ares.logic.battle.ArenaPanelRole;
import ares.logic.battle.SSendArenaInitPanel;
import ares.logic.game.SArenaRobotConfig;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

public class PSendArenaPanelProto extends Procedure {

	private long roleId;

	public PSendArenaPanelProto(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		int level = Properties.selectLevel(roleId).intValue();
		// Roles below the join level get a notice and no panel.
		if (level < ArenaManager.getJoinLevel()) {
			Message.psendMsgNotifyWhileRollback(roleId, 160879, null);
			return false;
		}

		ArenaRole arenaRole = ArenaRole.getArenaRole(roleId, true);
		SSendArenaInitPanel snd = new SSendArenaInitPanel();
		snd.fighttimes = arenaRole.getFightCount();
		snd.firstrewardgained = arenaRole.getTodayFirstWinAward();
		snd.fiverewardgained = arenaRole.getTodayFiveWinAward();
		snd.buynum = arenaRole.getBuyNum();
		snd.score = arenaRole.getArenaScore();
		ArenaRank arenaRank = ArenaRank.getArenaRank(true);
		int rank = arenaRank.getRank(roleId);
		snd.rank = rank;

		for (int entryRank : arenaRole.getEnemys()) {
			long rid = arenaRank.getRoleId(entryRank);
			ArenaPanelRole ret = new ArenaPanelRole();
			ret.roleid = rid;
			ret.rank = entryRank;
			// Robots take level, school, shape and fight power from their robot config and their
			// name from the rank. Real roles take name, school and level from their properties,
			// and shape and fight power from their arena record.
			if (ArenaManager.isRobit(rid)) {
				SArenaRobotConfig conf = ArenaManager.getRobitConf(arenaRank
						.getRobitConf(rid));
				ret.name = arenaRank.getRoleName(rid);
				ret.level = conf.getNpclevel();
				ret.school = conf.getSchool();
				ret.shape = conf.getShapeid();
				ret.fight = conf.getScore();
			} else {
				PropRole entryRole = PropRole.getPropRole(rid, true);
				ArenaRole entryArenaRole = ArenaRole.getArenaRole(rid, true);

				ret.name = entryRole.getName();
				ret.school = entryRole.getSchool();
				ret.level = entryRole.getLevel();
				ret.shape = entryArenaRole.getShape();
				ret.fight = entryArenaRole.getFightPower();

			}

			snd.arenaroles.add(ret);
		}
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
}
