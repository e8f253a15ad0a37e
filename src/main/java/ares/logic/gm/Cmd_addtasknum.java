/*
 * Records extra participations in an activity for an online GM. The first argument picks the task
 * type and the optional second gives the amount. A procedure then passes both to the role's
 * open-service activity counter.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;

import xdb.Procedure;

/**
 * addtasknum taskid num 添加完成某个活动的次数
 */
public class Cmd_addtasknum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1) {
			sendToGM("参数格式错误："+usage());
			return false;
		}
		if(StateCommon.isOnline(getGmroleid())==false) {
			return false;
		}
		int tasktype = Integer.parseInt(args[0]);
		if(tasktype==0) {
			sendToGM("参数格式错误:"+usage());
			return false;
		}
		// Without a second argument, 20 participations are added.
		int num =20;
		if (args.length==2) {
			num =Integer.valueOf(args[1]);
		}
		final int addNum=num;
		final long roleid=getGmroleid();
		new Procedure(){
			@Override
			protected boolean process() {
				//记录参加活动次数
				OpenServiceRole.getInstance(roleid,false).countActivity(TaskEnum.getTaskEnum(tasktype),addNum);
				return true;
			}
		}.submit();
		// This message is sent right after submit, so it does not depend on whether the procedure
		// succeeded.
		sendToGM("活动"+tasktype+"次数增加"+addNum);
		return true;
	}

	@Override
	String usage() {
		return "//addtasknum taskid num";
	}

}
