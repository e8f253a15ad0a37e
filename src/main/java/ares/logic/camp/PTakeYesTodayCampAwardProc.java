/*
 * Takes a role id and an optional type, stores neither, and process returns false, so a run of it
 * never commits.
 */
package ares.logic.camp;

import xdb.Procedure;

/**
 * 
 * 领取昨日阵营奖励
 * 
 * 
 */
public class PTakeYesTodayCampAwardProc extends Procedure {

	public PTakeYesTodayCampAwardProc(long roleId) {
	}

	public PTakeYesTodayCampAwardProc(long roleId, int type) {

	}

	@Override
	protected boolean process() throws Exception {
		return false;
	}
}
