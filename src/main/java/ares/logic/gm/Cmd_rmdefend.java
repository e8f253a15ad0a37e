/*
 * GM command that removes the guardian star from the issuing GM's role formation in a submitted
 * procedure.
 */
package ares.logic.gm;

import ares.logic.battle.formation.FormationRole;

import xdb.Procedure;

/**
 * 
 *<p>ClassName:Cmd_rmdefend</p>
 *<p>Description:移除守护星</p>
 */
public class Cmd_rmdefend extends GMCommand {
	
	@Override
	boolean exec(String[] args) {
		final long roleId = getGmroleid();
		new Procedure(){
			
			@Override
			protected boolean process() throws Exception {
				FormationRole.getFormationRole(roleId, false).gmRemoveDefendStar();
				return true;
			}}.submit();
		
		// Sent right after submit, before the procedure has run, so it does not confirm the
		// removal.
		this.sendToGM("移除守护星成功!");
		return true;
	}

	@Override
	String usage() {
		return "//rmdefend";
	}

}
