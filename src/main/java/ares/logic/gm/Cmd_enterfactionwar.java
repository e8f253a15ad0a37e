/*
 * GM command that sends the GM's own role into a dynamic scene, using the first argument as the
 * duplicate map key and fixed values for the other scene parameters.
 */
package ares.logic.gm;

import ares.logic.map.DynamicSceneUtil;

public class Cmd_enterfactionwar extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			this.sendToGM("参数格式错误：" + usage());
			return false;
		}
		
		// A non-numeric key throws NumberFormatException out of exec.
		int duplicateMapkey = Integer.parseInt(args[0]);
		long roleid = this.getGmroleid();
		DynamicSceneUtil.enterDynamicScene(roleid, 1403, 100, 100, 0, duplicateMapkey, "帮战副本", false, 0, 516014);
		return true;
	}
	
	@Override
	String usage() {
		return null;
	}
}
