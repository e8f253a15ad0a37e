/*
 * Removes the given battle id from SeansonBattleColumn, undoing PAddSeansonBattleProc, and always
 * returns true.
 */
package ares.logic.battle.spvp.season;

import xdb.Procedure;

public class PDelSeansonBattleProc extends Procedure{
	private long battleid;
	
	public PDelSeansonBattleProc(long battleid){
		this.battleid = battleid;
	}
	@Override
	protected boolean process() throws Exception {
		SeansonBattleColumn.getSeansonBattleColumn(false).removeSeansonBattle(battleid);
		return true;
	}
	
}
