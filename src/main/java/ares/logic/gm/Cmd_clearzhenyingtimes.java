/*
 * A GM command that resets the GM role's camp data to the current world time, sets its last salary
 * time to now, and marks the salary as not received. All of this happens in one submitted
 * procedure.
 */
package ares.logic.gm;

import ares.logic.WorldTime;
import ares.logic.camp.CampRole;

import xdb.Procedure;

public class Cmd_clearzhenyingtimes extends GMCommand{

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		final long roleId=getGmroleid();
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				CampRole campRole = CampRole.getCampRole(roleId, false);
				// Each call reads the world time separately, so the two stored times can differ
				// slightly.
				campRole.resetData(WorldTime.getInstance().getTimeInMillis());
				campRole.setLastReceiveSalaryTime(WorldTime.getInstance().getTimeInMillis());
				campRole.setReceiveSalary(false);
				return true;
			}
		}.submit();
		// The success message is sent right after submission, without waiting for the procedure's
		// outcome.
		sendToGM("重置个人阵营数据成功");
		return true;
	}

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "";
	}

}
