/*
 * Submits the camp end-of-day procedure at once. Arguments are ignored, and no usage text is
 * given.
 */
package ares.logic.gm;

import ares.logic.camp.PEndOfDayProc;

public class Cmd_zhenying extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new PEndOfDayProc().submit();
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
