/*
 * Inside a submitted Procedure, sets the GM role's refresh count to 0 for the instance zone given
 * as the first argument. exec returns true once it is submitted.
 */
package ares.logic.gm;

import ares.logic.instancezone.InstanceZonesRole;

import xbean.RoleInstanceZone;

import xdb.Procedure;

public class Cmd_addfubennum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				
				long roleid = getGmroleid();
				// A negative GM role id ends the procedure before the argument is read.
				if (roleid < 0L) {
					return false;
				}
				
				//增加可进入次数
				int instzoneId = Integer.parseInt(args[0]);
				RoleInstanceZone xrolezone = InstanceZonesRole.getInstanceZoneRole(roleid, false).getRoleInstanceZoneBean(instzoneId);
				// A zone with no record for this role ends the procedure silently.
				if (xrolezone == null) {
					return false;
				}
				
				xrolezone.setRefreshcount(0);
				
				sendToGM("进入次数已经清零！");
				
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//addfubennum id";
	}

}
