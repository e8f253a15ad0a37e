/*
 * A procedure that looks up the SPvP grade for its id and returns that grade's endRace result.
 */
package ares.logic.battle.spvp;

import xdb.Procedure;

public class PEndRace extends Procedure{
	private final int gradeId;
	public PEndRace(int gradeId){
		this.gradeId = gradeId;
	}

	@Override
	protected boolean process() throws Exception {
		SPvPGrade grade = SPvPGrade.getSPvPGrade(gradeId);
		return grade.endRace();
		
	}
	
}
