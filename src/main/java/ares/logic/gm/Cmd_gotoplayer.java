/*
 * Moves the GM's own role to the scene and x, y, z position of the role whose id is the first
 * argument, through Transfer.justGoto.
 */
package ares.logic.gm;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.Transfer;

public class Cmd_gotoplayer extends GMCommand{
	@Override
	boolean exec(String[] args) 
	{
		if(args.length < 1) 
		{
			return false;
		}
		Role role = RoleManager.getInstance().getRoleById(getGmroleid());
		// The GM must itself be a loaded role, because its id is the one that gets moved;
		// otherwise exec returns false.
		if (null == role)
			return false;
		// A non-numeric id makes Long.parseLong throw NumberFormatException, and exec does not
		// catch it.
		long gotoroleid = Long.parseLong(args[0]);
		Role gotorole = RoleManager.getInstance().getRoleById(gotoroleid);
		// An unknown target is reported to the GM with its id, and nothing moves.
		if(gotorole == null)
		{
			sendToGM("信息不存在 ! roleId:"+ gotoroleid);
			return false;
		}
		Transfer.justGoto(getGmroleid(), gotorole.getScene(), gotorole.getPos().getX(), gotorole.getPos().getY(), gotorole.getPos().getZ(), 516022);		
		return false;
	}

	@Override
	String usage() {
		return null;
	}

}
