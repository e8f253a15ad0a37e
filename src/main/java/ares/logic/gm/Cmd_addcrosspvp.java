/*
 * Test GM command that flags a pre-cross team as allowed into cross PVP and marks each of its
 * members as champion. The team flag, the member records and the mails are all handled in one
 * procedure. Members already marked as champion are left unchanged and get no mail, so running the
 * command again does not mail them twice.
 */
package ares.logic.gm;

import ares.logic.activity.precross.PreCrossTeam;
import ares.logic.msg.mail.MailManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.PreCrossRoleInfo;

import xdb.Procedure;

import xtable.Locks;
import xtable.Precrossrole;

/**
 * 只供测试用 </br>
 * 将某一队的人士模拟为冠军队伍成员
 */
public class Cmd_addcrosspvp extends GMCommand {

	
	@Override
	boolean exec(String[] args) {
		
		if(args.length != 1){
			sendToGM(usage());
			return false;
		}
		
		final long teamId = Long.valueOf(args[0]);
		if(teamId <= 0) {
			return false;
		}
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				PreCrossTeam preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, false);
				if (preCrossTeam == null) {
					sendToGM("不存在id为:"+teamId+"的队伍");
					return false;
				}
				preCrossTeam.setCanCrossPvp(true);
				
				List<Long> crossRoles = preCrossTeam.getMemberIdList();
				// The role locks for all members are taken together before any member record is
				// touched.
				lock(Locks.ROLELOCK, crossRoles);
				
				//邮件模板参数
				Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
				// Template parameter 3 carries the team name and is shared by every mail sent in
				// this run.
				params.put(3, Arrays.asList(preCrossTeam.getTeamName()));
				for (Long memberId : crossRoles) {
					long roleId = memberId;
					final PreCrossRoleInfo xRoleInfo = Precrossrole.get(roleId);
					// A member with no pre-cross record is logged and skipped rather than failing
					// the whole procedure.
					if (null == xRoleInfo) {
						logger.error("onPreCrossActivityEnd: 候选战队中的队员数据不存在？？？teamInfo："
								+ "[" + preCrossTeam.getTeamName() + "],"
								+ " " + preCrossTeam.getMemberIdList()
								+ ", memId："
								+ roleId);
						continue;
					}
					if (!xRoleInfo.getIschampion()) {
						xRoleInfo.setIschampion(true);
						MailManager.getInstance().pSendWhileCommit(roleId, 398, params);
					}
				}
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//addcrosspvp teamid";
	}

}
