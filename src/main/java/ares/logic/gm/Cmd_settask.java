/*
 * Submits a scenario-task acceptance for the GM, or for another role, with the given task id.
 */
package ares.logic.gm;

import ares.logic.task.PAcceptScenarioTask;

public class Cmd_settask extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			sendToGM("参数错误 :"+usage());
			return false;
		}
		int taskid=Integer.valueOf(args[0]);
		long roleid=getGmroleid();
		// The role id is replaced only when exactly two arguments are given. With three or more,
		// the GM's own role is used.
		if(args.length==2){
			roleid=Long.valueOf(args[1]);
		}
		new PAcceptScenarioTask(roleid,taskid,false,true).submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//settask taskid [roleid]";
	}

}
