/*
 * Sets the round counter of the GM's own school task to a given value and pushes an SRefreshTask
 * so the client sees it after commit. The round is checked against the SPECIALQUEST_MAX_ROUND
 * setting before an xdb Procedure is submitted, and exec does not wait for that procedure.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.task.SRefreshTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.specialtask.SchoolTask;
import ares.logic.util.Conv;

import xdb.Procedure;

/**
 * 修改门派环数。
 * 
 */
public class Cmd_schoolround extends GMCommand{
	@Override
	boolean exec(String[] args) {
		if (args.length<1) {
			sendToGM(usage());
			return false;
		}
		final int round = Integer.valueOf(args[0]);
		
		final long roleId = this.getGmroleid();
		int maxRound = EnumerManager.getIntegerValue("SPECIALQUEST_MAX_ROUND");
		// Accepted rounds run from 1 to maxRound - 1. Zero, negative values and maxRound itself
		// are rejected.
		if (round>0 && round<maxRound) {
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, false);
			        final SchoolTask schoolTask = taskColumn.getSchoolTask();
			        if (null==schoolTask) {
			            sendToGM("玩家暂无师门任务！");
			            return false;
			        }
	                schoolTask.setRound(round);
	                // Round and sum count are set to the same value, and the refresh carries the
	                // round under task data key 9.
	                schoolTask.setSumNum(round);
	                SRefreshTask send = new SRefreshTask();
	                send.taskid = schoolTask.getTaskId();
	                send.tasktype = 3;
                    send.taskdatas.put(9,
                        Conv.toLong(round));
	                psendWhileCommit(roleId, send);
					return true;
				}
			}.submit(); 
			return false;
		}else {
			sendToGM("设置环数无效");
			return false;
		}
	}

	@Override
	String usage() {
		return "//stnum [环数]";
	}

}
