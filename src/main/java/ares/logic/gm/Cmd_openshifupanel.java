/*
 * Submits a procedure that loads the GM role's Disciple data and calls openMasterPanel. exec
 * returns true before that procedure runs.
 */
package ares.logic.gm;

import ares.logic.friends.shitu.bean.Disciple;

import xdb.Procedure;

public class Cmd_openshifupanel extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				final Disciple disciple = Disciple.getDisciple(getGmroleid(), false);
				disciple.openMasterPanel();
				return true;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//openshifupanel";
	}

}
