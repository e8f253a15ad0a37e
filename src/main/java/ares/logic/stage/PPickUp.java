/*
 * Procedure that passes an award pickup to the stage instance zone the role is currently in.
 */
package ares.logic.stage;

import ares.logic.instancezone.InstanceZone;
import ares.logic.instancezone.InstanceZoneFactory;

import xdb.Procedure;

public class PPickUp extends Procedure {

	private final long roleId;
	private final int awardid;
	
	public PPickUp(long roleId, int awardid){
		this.roleId = roleId;
		this.awardid = awardid;
	}

	@Override
	protected boolean process() throws Exception {
		// A null zone, or a zone that is not a StageInstanceZone, ends the procedure with false
		// before any pickup.
		InstanceZone instzone = InstanceZoneFactory.getRoleCurInstanceZone(roleId, false);
		if(instzone == null){
			return false;
		}

		if(!(instzone instanceof StageInstanceZone)){
			return false;
		}


		// The zone's pickup result becomes the procedure's result.
		return ((StageInstanceZone)instzone).pickup(roleId, awardid);
	}

}
