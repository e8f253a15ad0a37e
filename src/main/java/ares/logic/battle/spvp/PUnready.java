/*
 * Takes a role out of the ready state for the given grade and returns SPvPGrade.unready's result
 * as its own.
 */
package ares.logic.battle.spvp;

import xdb.Procedure;

public class PUnready extends Procedure {

	private final int grade;
	
	private final long roleId;

    public PUnready(int grade, long roleId) {
    	this.grade = grade;
    	this.roleId = roleId;
    }
    
	@Override
	protected boolean process() throws Exception {
		SPvPGrade spvpgrade = SPvPGrade.getSPvPGrade(grade);
		return spvpgrade.unready(roleId);
	}
}
