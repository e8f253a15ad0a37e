/*
 * GM command that runs the end handling for a pre-cross activity by hand. For each candidate team
 * that PreCrossRankManager returns for the activity id, a separate procedure flags every member's
 * Precrossrole record as champion and mails each newly flagged role. The team name is the mail's
 * only parameter.
 */
package ares.logic.gm;

import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossTeam;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.PreCrossRoleInfo;

import xdb.Procedure;

import xtable.Locks;
import xtable.Precrossrole;

public class Cmd_precrossenddeal extends GMCommand
{

	@Override
	boolean exec(String[] args) {
		if(args.length < 1)
		{
return sendToGM("参数格式错误：" + usage());
		}
		final int activityId = Integer.parseInt(args[0]); 
		final List<Long> canCrossTeams = PreCrossRankManager.getCrossPvpCandidates(activityId);
		for (final long teamId : canCrossTeams) {
			CommonUtil.executeProcedure(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					// A missing team is logged, and its procedure returns false without touching
					// any member.
					PreCrossTeam preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, true);
					if (null == preCrossTeam) {
						GMCommand.logger.error("GM指令服内战结束处理异常,--team为null,teamId=" + teamId);
						return false;
					}
					List<Long> crossRoles = preCrossTeam.getMemberIdList();
					// The role locks for all members are taken before any Precrossrole record is
					// read or changed.
					lock(Locks.ROLELOCK, crossRoles);
					
					Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
					// Parameter key 3 holds the team name, and the same map is reused for every
					// member's mail.
					params.put(3, Arrays.asList(new String[]{preCrossTeam.getTeamName()}));
					for (long roleId : crossRoles) {
						PreCrossRoleInfo xRoleInfo = Precrossrole.get(roleId);
						if (null == xRoleInfo) {
							GMCommand.logger.error("onPreCrossActivityEnd: 候选战队中的队员数据不存在？？？teamInfo：[" + preCrossTeam.getTeamName() + "], "
									+ preCrossTeam.getMemberIdList() + ", memId：" + roleId);
							// A member without a record is logged and skipped, and the rest of the
							// team is still processed.
							continue;
						}
						// 更新个人是否冠军
						if (!xRoleInfo.getIschampion()) {
							xRoleInfo.setIschampion(true);
							MailManager.getInstance().pSendWhileCommit(roleId, 398, params);
						}
					}
					GMCommand.logger.info("GM指令服内战结束处理正常,teamId="+teamId);
					return true;
				}
			});
		}
		return true;
	}

	@Override
	String usage() {
		return "//precrossenddeal [configId]";
	}
	
}
