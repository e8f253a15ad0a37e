/*
 * Changes the view ranges of the GM's role in the scene. Both values must be greater than zero.
 */
package ares.logic.gm;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

public class Cmd_setview extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length<2){
			sendToGM(usage());
			return false;
		}
		int in=Integer.valueOf(args[0]);
		int out=Integer.valueOf(args[1]);
		if(in<=0 || out<=0){
			sendToGM("参数必须大于0");
			return false;
		}
		long roleid=getGmroleid();
		Role role=RoleManager.getInstance().getRoleById(roleid);
		// Runs directly in exec, not inside a procedure.
		role.gmUpdateView(in, out);
		return true;
	}

	@Override
	String usage() {
		return "//setview in out";
	}

}
