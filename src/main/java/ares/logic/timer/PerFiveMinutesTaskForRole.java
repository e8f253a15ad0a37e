/*
 * Timer task bound to one role id; each run submits a PRefreshRoleTimigData procedure for that
 * role.
 */
package ares.logic.timer;

import ares.logic.PRefreshRoleTimigData;

import java.util.TimerTask;

public class PerFiveMinutesTaskForRole extends TimerTask{
	
	private long roleid;
	
	public PerFiveMinutesTaskForRole(long roleid){
		this.roleid = roleid;
	}

	@Override
	public void run() {		
		new PRefreshRoleTimigData(roleid).submit();
	}

}
