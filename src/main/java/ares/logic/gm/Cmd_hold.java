/*
 * Pulls the role whose id is the first argument to the GM's scene and x, y, z position through
 * Transfer.justGoto, the reverse of gotoplayer.
 */
package ares.logic.gm;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.Transfer;

public class Cmd_hold extends GMCommand{
	@Override
	boolean exec(String[] args) 
	{
		if(args.length < 1) 
		{
			return false;
		}
		Role gmrole = RoleManager.getInstance().getRoleById(getGmroleid());
		// The GM's own role must be loaded, because its scene and position are the destination.
		if (null == gmrole)
			return false;
		long holdroleid = Long.parseLong(args[0]);
		Role holdrole = RoleManager.getInstance().getRoleById(holdroleid);
		if(holdrole == null)
		{
			// An unknown target id is reported to the GM, exec returns false and nothing moves.
			sendToGM("信息不存在 ! roleId:"+ holdroleid);
			return false;
		}
		Transfer.justGoto(holdroleid, gmrole.getScene(), gmrole.getPos().getX(), gmrole.getPos().getY(), gmrole.getPos().getZ(), 516025);		
		return true;
	}
	@Override
	String usage() {
		return null;
	}
}
