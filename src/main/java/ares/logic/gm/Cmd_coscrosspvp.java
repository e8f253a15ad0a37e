/*
 * Runs cross-PvP repair operations chosen by the second argument, all inside one procedure whose
 * outcome decides between the success and failure message. The first argument is the cross-PvP
 * config id, and the procedure fails when no config has that id. 'clear' wipes one stage's fight
 * records from every team of the activity on either kind of server. On a non-cross server 'cprole'
 * and 'cpteam' push this server's current-stage candidates to the cross side, and on the cross
 * server 'bteams' broadcasts a stage's team list to its group. An op not matched for the server
 * type does nothing and still reports success.
 */
package ares.logic.gm;

import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.cross.CrossManager;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.login.CrossLoginManager;
import ares.logic.cross.pvp.CrossPvpActivityInfos;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.CrossPvpTeam;
import ares.logic.cross.pvp.PSendCrossTeam2CrossGs;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.util.Conv;

import cross.client.CrossClient;
import cross.rsp.pvp.SCrossPvpRefreshActivityInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import xdb.Procedure;

import xtable.Locks;
import xtable.Precrossteam;

/**
 * @Description 跨服战相关数据修复
 */
public class Cmd_coscrosspvp extends CrossCommand {

	@Override
	protected Map<Boolean, String> crossExec(String[] args) {
		if (args.length < 2) {
			return fail(usage());
		}
		
		// Both arguments are read before the procedure starts, so a non-numeric config id throws
		// out of crossExec instead of going through fail.
		final int activityId = Integer.valueOf(args[0]);
		final String op = args[1];
		
		Procedure p;
		try {
			p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					CrossPvpConfig crossPvpConf = CrossPvpManager.getCrossPvpConfigById(activityId);
					if (null == crossPvpConf) {
						CrossPvpManager.logger.error("//coscrosspvp, 当前服务器不开起指定活动，ID=" + activityId);
						return false;
					}
					
					// Read before the op is known, though only cprole uses it.
					final AbCrossPvpStageConfig curStage = crossPvpConf.getCurStageConfig();
					
					if (op.equals("clear")) {
						// 清除所有战队指定阶段的战斗记录
						if (args.length < 3) {
							CrossPvpManager.logger.error("//coscrosspvp格式错误，需要三个参数 configid clear stage");
							return false;
						}
						int stage = Integer.valueOf(args[2]);
						// Only the upper bound is checked here: stage values above 9 are rejected.
						if (stage > 9) {
							CrossPvpManager.logger.error("//coscrosspvp configid clear stage，stage不合法，" + stage);
							return false;
						}
						CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(activityId, false);
						List<Long> allTeamIds = crossPvpAct.getAllTeamIds();
						// All team locks are taken in one call under PRECROSSTEAMLOCK before any
						// team's fight records are cleared.
						lock(Locks.PRECROSSTEAMLOCK, allTeamIds);
						for (long teamId : allTeamIds) {
							CrossPvpTeam.getCrossPvpTeam(teamId, false).gmClearFightInfos(stage);
						}
						return true;
					}
					
					// 非跨服服务器：把本服当前阶段的候选数据（角色+战队）同步到跨服
					if (!CrossManager.isCrossServer()) {
						
						if (op.equals("cprole")) {
							// Example: if the stage lists roles 1, 2 and 3 but only 1 and 3 are
							// among this server's candidates for the related pre-cross, only 1 and
							// 3 are registered and copied.
							List<Long> myServerRoles = PreCrossRankManager.getCrossPvpCandidateRoles(crossPvpConf.getRelatedPreCross());
							// 服务器上可能有残留的历史角色数据，只能同步自己服务器的
							for (long roleId : curStage.getCandidateRoles()) {
								if (!myServerRoles.contains(roleId)) {
									continue;
								}
								// Each kept role is registered with the cross GS id before its
								// basic role tables are copied to cross.
								CrossLoginManager.registerRole(CrossManager.getCrossGsId(), roleId);
								for (String tableName : CrossPvpManager.basicRoleTables) {
									CopyDataManager.copyToCross(tableName, roleId);
								}
							}
							List<Long> myServerTeams = PreCrossRankManager.getCrossPvpCandidates(crossPvpConf.getRelatedPreCross());
							for (long crossTeamId : curStage.getCandidateTeams()) {
								if (!myServerTeams.contains(crossTeamId)) {
									continue;
								}
								CopyDataManager.copyToCross(Precrossteam.getTable().getName(), crossTeamId);
							}
							return true;
							
						} else if (op.equals("cpteam")) {
							
							// The result of this call() becomes the result of the whole procedure.
							return (new PSendCrossTeam2CrossGs(activityId, crossPvpConf.getRelatedPreCross())).call();
						}
					
					} else {
						// 跨服服务器执行
						if (op.equals("bteams")) {
							if (args.length < 3) {
								CrossPvpManager.logger.error("//coscrosspvp格式错误，需要三个参数 configid bteams stage");
								return false;
							}
							int stage = Integer.valueOf(args[2]);
							// Stage selects the team list in the switch below: 64 takes all teams,
							// while 32, 16, 8 and 4 take the matching top lists.
							final CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(activityId, true);
							
							// 刷新跨服GS对应阶段的战队数据
							SCrossPvpRefreshActivityInfo refreshAct = new SCrossPvpRefreshActivityInfo();
							refreshAct.configid = activityId;
							refreshAct.stage = Conv.toByte(stage);
							switch (stage) {
							case 64:
								refreshAct.teamids.addAll(crossPvpAct.getAllTeamIds());
								break;
							case 32:
								refreshAct.teamids.addAll(crossPvpAct.getTopThirtytwoTeams());
								break;
							case 16:
								refreshAct.teamids.addAll(crossPvpAct.getTopSixteenTeams());
								break;
							case 8:
								refreshAct.teamids.addAll(crossPvpAct.getTopEightTeams());
								break;
							case 4:
								refreshAct.teamids.addAll(crossPvpAct.getTopFourTeams());
								break;
							default:
								// Any other value is only logged; the broadcast below still goes
								// out with no team ids added, and the op returns true.
								CrossPvpManager.logger.error("//coscrosspvp configid bteams stage参数不合法！stage=" + stage);
								break;
							}
							CrossClient.getInstance().broadcastMyGroup(refreshAct);
								
							return true;
						}
						
						
					}
					
					return true;
				}
			}.submit().get();
			// p is the finished procedure returned by get(), and isSuccess reflects how its
			// process ended.
			if (p.isSuccess()) {
				return success("coscrosspvp执行成功！");
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Reached when the procedure failed, or when the wait was interrupted or threw.
		return fail("coscrosspvp执行异常！");
	}

	@Override
	String usage() {
		return "//coscrosspvp confid [optype]";
	}

}
