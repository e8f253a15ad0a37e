/*
 * A procedure that looks up the SPvP grade for its id and returns that grade's beginRace result.
 */
package ares.logic.battle.spvp;

import xdb.Procedure;

class PBeginRace extends Procedure {
		private final int gradeId;

		PBeginRace(int gradeId) {
			this.gradeId = gradeId;
		}

		@Override
		protected boolean process() throws Exception {
			SPvPGrade grade = SPvPGrade.getSPvPGrade(gradeId);
			return grade.beginRace();
		}

	}
