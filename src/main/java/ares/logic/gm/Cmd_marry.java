/*
 * GM command with four wedding subcommands. start submits PAgreeMarry for a role with a given
 * type. end and stoprob look up the role's active wedding field and either stop it or end its rob
 * stage. reorder resets the marry system's order inside a procedure.
 */
package ares.logic.gm;

import ares.logic.friends.marry.MarryContext;
import ares.logic.friends.marry.MarryField;
import ares.logic.friends.marry.MarrySys;
import ares.logic.friends.marry.PAgreeMarry;

import xdb.Procedure;

public class Cmd_marry extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM(usage());
			return false;
		}

		String cmd = args[0];
		if ("start".equals(cmd)) {
			if (args.length < 2) {
				sendToGM(usage());
				return false;
			}
			int type = Integer.valueOf(args[1]);
			long roleId = getGmroleid();
			// The role id is taken only when exactly three arguments are given; more or fewer fall
			// back to the GM's own role.
			if (args.length == 3) {
				roleId = Long.valueOf(args[2]);
			}
			new PAgreeMarry(roleId, type).submit();

		} else if ("end".equals(cmd)) {
			MarryContext context = MarryContext.getInstance();
			long roleId = getGmroleid();
			if (args.length == 2) {
				roleId = Long.valueOf(args[1]);
			}
			MarryField field = context.getFieldByRole(roleId);
			if (null == field) {
				sendToGM("角色没有正在结婚");
				return false;
			}
			context.stopMarry(field, "GM停止");
		} else if ("stoprob".equals(cmd)) {
			MarryContext context = MarryContext.getInstance();
			long roleId = getGmroleid();
			if (args.length == 2) {
				roleId = Long.valueOf(args[1]);
			}
			MarryField field = context.getFieldByRole(roleId);
			if (null == field) {
				sendToGM("角色没有正在结婚");
				return false;
			}
			field.gmEndRob();
		} else if ("reorder".equals(cmd)) {
			if (args.length < 2) {
				sendToGM(usage());
				return false;
			}
			final int order = Integer.valueOf(args[1]);
			try {
				// get() waits for the procedure, so a failure is printed here, yet the command
				// still returns true.
				new Procedure() {

					@Override
					protected boolean process() throws Exception {
						MarrySys.getMarrySys(false).resetOrder(order);
						return true;
					}
				}.submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			sendToGM(usage());
			return false;
		}
		return true;
	}

	@Override
	String usage() {
		return "//marry start type(1-普通 2-豪华) [roleid]/end [roleid]/stoprob [roleid]/reorder neworder";
	}

}
