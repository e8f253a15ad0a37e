/*
 * Resets the current pre-cross activity data inside a single procedure that exec submits without
 * waiting, so the GM messages come from inside that procedure and exec itself always returns true.
 * With no arguments only the group-match qualification record for the current config id is
 * removed. With any argument the rank and group-match records are removed as well, then every
 * registered team's member roles and team record, and finally the activity record itself.
 */
package ares.logic.gm;

import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.precross.config.PreCrossConfig;

import java.util.LinkedList;
import java.util.List;

import xbean.PreCrossActivityInfo;
import xbean.PreCrossTeamInfo;
import xbean.PreCrossTeamMember;

import xdb.Procedure;

import xtable.Locks;
import xtable.Precrossactivity;
import xtable.Precrossgroupmatch;
import xtable.Precrossrank;
import xtable.Precrossrole;
import xtable.Precrossteam;

/**
 * 
 * @Description 删除身份标识表等数据，重置本服为未报名状态
 */
public class Cmd_clrprecrossrank extends GMCommand {

	
	
	@Override
	boolean exec(String[] args) {
		
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				// 验证是否在活动时间
				PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
				if (null == curConfig) {
					sendToGM("当前不在活动时间内");
					return false;
				}
				int preCrossConfigId = curConfig.getId();
				// Any argument selects the full reset; its value is never read.
				if (0 == args.length) {
					// 不带参数只清除小组赛资格数据
					Precrossgroupmatch.remove(preCrossConfigId);
					
					sendToGM("清除上次进入小组赛的所有资格战队");
				} else {
					// 带参数清除排名以及所有报名战队和成员的数据
					Precrossrank.remove(preCrossConfigId);
					Precrossgroupmatch.remove(preCrossConfigId);
					
					PreCrossActivityInfo xActInfo = Precrossactivity.get(preCrossConfigId);
					if (null == xActInfo) {
						return true;
					}
					// Team ids are read from the activity record here, before that record is
					// removed further down.
					for (long pCrossTeamId : xActInfo.getTeams()) {
						final long pCrossTeamId0 = pCrossTeamId;
						// Each team is cleaned up by its own procedure handed to
						// pexecuteWhileCommit rather than inside this one.
						pexecuteWhileCommit(new Procedure() {
							@Override
							protected boolean process() throws Exception {
								PreCrossTeamInfo xTeamInfo = Precrossteam.get(pCrossTeamId0);
								if (null == xTeamInfo) {
									// A team id without a record makes that team's procedure
									// return false, so nothing is removed for it.
									return false;
								}
								
								// 先收集成员id，再统一加锁
								final List<Long> memIds = new LinkedList<Long>();
								for (PreCrossTeamMember xMem : xTeamInfo.getMembers()) {
									memIds.add(xMem.getRoleid());
								}
								// 加锁
								lock(Locks.ROLELOCK, memIds);
								for (Long memId : memIds) {
									Precrossrole.remove(memId);
								}
								
								Precrossteam.remove(pCrossTeamId0);
								return true;
							}
						});
					}
					
					Precrossactivity.remove(preCrossConfigId);
					
					sendToGM("清除上次参赛报名的所有战队排名数据");
				}
				
				return true;
			}
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "//clrprecrossrank [1]";
	}

}
