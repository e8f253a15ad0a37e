/*
 * Procedure that reads the role's on/off state and returns false when it equals 4, otherwise true,
 * writing nothing.
 */
package ares.logic.stage;

import xdb.Procedure;

import xtable.Roleonoffstate;

public class PLeaveStage extends Procedure {

	private final long roleId;
	
	public PLeaveStage(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		Integer oldstate = Roleonoffstate.select(roleId);
		if(oldstate.intValue() == 4){
			return false;
		}

		return true;
	}

}
