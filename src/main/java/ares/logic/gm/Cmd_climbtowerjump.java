/*
 * A GM command that, when no positive floor argument is given, runs PEnterClimbTower for the GM's
 * role with the value 2.
 */
package ares.logic.gm;

import ares.logic.activity.climbtower.PEnterClimbTower;
import ares.logic.util.CommonUtil;

public class Cmd_climbtowerjump extends GMCommand {

	@Override
	boolean exec(String[] args) {
		int nextFloor = 0;
		if(args.length>0){
			nextFloor = Integer.valueOf(args[0]);
		}
		// The floor defaults to 0. A positive floor triggers nothing.
		if(nextFloor<=0){
			CommonUtil.executeProcedure(new PEnterClimbTower(getGmroleid(), 2));
		}
		
		
		// exec returns false in every case, including after the procedure runs.
		return false;
	}

	@Override
	String usage() {
		return null;
	}

}
