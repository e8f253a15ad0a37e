/*
 * GM command that times out the feast of the role currently being married, when such a feast
 * exists, and reports completion in every case.
 */
package ares.logic.gm;

import ares.logic.friends.marry.MarryContext;
import ares.logic.friends.marry.MarryFeast;

/**
 * GM 结束婚宴宴会
 */
public class Cmd_feastend extends GMCommand {
	
	@Override
	boolean exec(String[] args) {
		MarryContext context = MarryContext.getInstance();
		MarryFeast feast = context.getFeastByRoleId(context.getMarringRoleId());
		// When no feast is found, nothing is changed, yet the completion message is still sent.
		if(null != feast) feast.setTimeout();
		this.sendToGM("执行完成");
		return true;
	}

	@Override
	String usage() {
		return "";
	}
}
