/*
 * Submits a procedure whose body does nothing and returns true; arguments are ignored.
 */
package ares.logic.gm;

import xdb.Procedure;

public class Cmd_opentudipanel extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//opentudipanel";
	}

}
