/*
 * Takes no arguments; exec submits an xdb Procedure whose process makes no changes and returns
 * true, then reports success without waiting.
 */
package ares.logic.gm;

import xdb.Procedure;

public class Cmd_breakshiturelation extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				return true;
			}

		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//breakshiturelation";
	}
}
