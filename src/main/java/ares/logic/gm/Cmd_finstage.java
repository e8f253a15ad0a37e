/*
 * Sets the star count of one stage for the GM's own role: args[0] is the stage id and args[1] the
 * star count. Both are parsed before the procedure is submitted, and setStageStarAndSend's result
 * becomes the procedure's result.
 */
package ares.logic.gm;

import ares.logic.stage.StageRole;

import xdb.Procedure;

public class Cmd_finstage extends GMCommand {

	/*
	 * 执行GM命令
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		// Fewer than two arguments sends only the usage text; extra arguments are ignored.
		if (args.length < 2) {
			sendToGM(usage());
			return false;
		}
		final int stageid = Integer.valueOf(args[0]);
		final int star = Integer.valueOf(args[1]);
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				StageRole srole = StageRole.getStageRole(getGmroleid());
				return srole.setStageStarAndSend(stageid, star);
			}
			
		}.submit();
		return true;
	}

	/*
	 * 命令使用格式
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//finstage id star[1,5]";
	}
}
