/*
 * Joins the GM's role to the camp numbered by the first argument by submitting PJoinCampProc. With
 * no argument it returns what sendToGM returns for the usage text.
 */
package ares.logic.gm;

import ares.logic.camp.PJoinCampProc;

/**
 * 加入阵营
 */
public class Cmd_jc extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			return sendToGM(usage());
		}
		int campType = Integer.parseInt(args[0]);
		new PJoinCampProc(getGmroleid(), campType).submit();
		return true;
	}

	@Override
	String usage() {
		return "//jc camp[1.北府 2.南庭 3.顺应天命]";
	}

}
