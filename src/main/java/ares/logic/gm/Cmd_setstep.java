/*
 * Sets the career step level for the GM, or for the role whose id is given as the second argument.
 */
package ares.logic.gm;

import ares.logic.career.CareerRole;

import xdb.Procedure;

public class Cmd_setstep extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long roleId = getGmroleid();
		if(args.length > 1){
			roleId = Long.valueOf(args[1]);
		}
		final int step = Integer.valueOf(args[0]); 
		// Copied into a final local so the anonymous procedure can capture it.
		final long roleid = roleId;
		new Procedure() {
			@Override
			protected boolean process() {
				CareerRole careerRole = CareerRole.getCareerRole(roleid, false);
				careerRole.setStepLv(step);
				return true;
			}
		}.submit();
		// Sent right after submitting, so the reply does not wait for the write to happen.
		sendToGM("设置职业阶数为:" + step);
		return true;
	}

	@Override
	String usage() {
		return "//addstone step [roleId]";
	}
}
