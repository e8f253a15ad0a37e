/*
 * Repairs team ownership data for the cross-PvP candidates of a given config. It looks up the
 * config's related pre-cross id and fetches that pre-cross's candidate team list. Then, in one
 * blocking procedure per team, it locks all members and writes the config id, team id and leader
 * flag onto each member's pre-cross role record. Errors in one team are printed and the loop moves
 * on, and the success message is sent regardless.
 */
package ares.logic.gm;

import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossRole;
import ares.logic.activity.precross.PreCrossTeam;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.config.CrossPvpConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import xdb.Procedure;

import xtable.Locks;

/**
 * 修复跨服战候选战队成员的战队归属数据
 */
public class Cmd_cosfixdata extends CrossCommand {

	@Override
	protected Map<Boolean, String> crossExec(String[] args) {
		// A missing argument returns the usage text as the failure, as does an unknown config id
		// below.
		if (args.length < 1) {
			return fail(usage());
		}
		int crossPvpConfId = Integer.valueOf(args[0]);
		CrossPvpConfig crossPvpConf = CrossPvpManager.getCrossPvpConfigById(crossPvpConfId);
		if (crossPvpConf == null) {
			return fail(usage());
		}
		final int relatedPreCross = crossPvpConf.getRelatedPreCross();
		List<Long> allTeams = PreCrossRankManager.getCrossPvpCandidates(relatedPreCross);
		for (long teamId : allTeams) {
			final long teamId0 = teamId;
			try {
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						// 修复战队编号信息
						PreCrossTeam pTeam = PreCrossTeam.getPreCrossTeam(teamId0, true);
						
						lock(Locks.ROLELOCK, pTeam.getMemberIdList());
						
						long leaderId = pTeam.getLeaderId();
						
						for (long roleId : pTeam.getMemberIdList()) {
							PreCrossRole pRole = PreCrossRole.getPreCrossRole(roleId, false);
							pRole.setConfigId(relatedPreCross);
							pRole.setTeamId(teamId0);
							// Only the member whose id equals the team's leader id gets the leader
							// flag set; every other member has it cleared.
							pRole.setIsLeader(roleId == leaderId);
						}
						return true;
					}
				}.submit().get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		return success("跨服战候选数据修复完成");
	}

	@Override
	String usage() {
		return "//cosfixdata crosspvpid";
	}

}
