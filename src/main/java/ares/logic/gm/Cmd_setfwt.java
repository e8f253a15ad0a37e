/*
 * Sets both completion counters of the GM's faction weekly-task record to one count. The count
 * must lie between 0 and a configured limit.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.faction.weektask.FactionWeekTaskRole;

import xdb.Procedure;

public class Cmd_setfwt extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length!=1){
			return sendToGM(usage());
		}
		// A non-numeric argument throws here, before the range check.
		final int count =  Integer.parseInt(args[0]);
		// Both bounds are inclusive. With a configured limit of 50, a count of 50 is accepted and
		// 51 is rejected.
		if(count>EnumerManager.getIntegerValue("BANGPAITASK_EXTRAAWARD_TIME") || count<0){
			return sendToGM(usage());
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				FactionWeekTaskRole  factionWeekTaskRole = FactionWeekTaskRole.getFactionWeekTaskRole(getGmroleid(), false);
				factionWeekTaskRole.setAllCompleteNum(count);
				factionWeekTaskRole.setCompleteNum(count);
				sendToGM("帮派任务已完成"+count+"环！");
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//clearfwt count(小于等于50)";
	}

}
