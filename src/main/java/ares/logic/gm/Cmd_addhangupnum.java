/*
 * Adds hang-up battle entries for the GM or a given role and deducts the same number of double
 * points. The work runs in a submitted Procedure, and the procedure fails if the role record is
 * missing or if either update returns false.
 */
package ares.logic.gm;

import ares.log.Module;
import ares.logic.activity.hangup.HangUpRole;

import xdb.Procedure;

public class Cmd_addhangupnum extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误"+usage());
			return false;
		}
		final int num = Integer.valueOf(args[0]);
		if(0 == num) {
			sendToGM("战斗场数为0");
			return false;
		}
		
		long roleId = getGmroleid();
		// A zero or negative role id in the second argument falls back to the GM.
		if (args.length > 1) {
			roleId = Long.valueOf(args[1]);
			if (roleId <= 0) {
				roleId = getGmroleid();
			}
		}
		final long rid = roleId;
		
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				
				HangUpRole hangUpRole = HangUpRole.getHangUpRole(rid, false);
				if(null == hangUpRole) {
					Module.logger.error("Cmd_addhangupnum error, HangUpRole null, roleId = " + rid);
					return false;
				}
				
				// The battle count is added before the double points are deducted; if either call
				// returns false, the procedure returns false.
				if (!hangUpRole.addBattleNum(num)) {
					return false;
				}
				
				if (!hangUpRole.delDoublePoints(num)) {
					return false;
				}
				
				sendToGM("成功添加战斗场数 " + num);
				return true;
			}
			
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//addhangupnum num";
	}
}
