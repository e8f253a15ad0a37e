/*
 * GM command that, in one procedure, calls GM() on the issuing role's experience-retrieval data,
 * then looks that data up again and calls online() on it.
 */
package ares.logic.gm;

import ares.logic.role.exp.RetrieveExpRole;

import xdb.Procedure;

/**
 * 
 *<p>ClassName:Cmd_rexp</p>
 *<p>Description:找回经验</p>
 */
public class Cmd_rexp extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				RetrieveExpRole retrieveExpRole = RetrieveExpRole.getRetrieveExpRole(getGmroleid(), false);
				retrieveExpRole.GM();
				// Looked up again after GM(), so online() runs on the object returned by a fresh
				// lookup.
				retrieveExpRole = RetrieveExpRole.getRetrieveExpRole(getGmroleid(), false);
				retrieveExpRole.online();
				return true;
			}
        }.submit();
		
		return true;
	}

	@Override
	String usage() {
		
		return "//rexp";
	}

}
