/*
 * Registers a battle id with its left and right role ids in SeansonBattleColumn; PReqSeansonPKProc
 * queues this after creating a battle.
 */
package ares.logic.battle.spvp.season;

import xdb.Procedure;

public class PAddSeansonBattleProc extends Procedure{
	private long battleid;
	private long left;
	private long right;
	
	public PAddSeansonBattleProc(long battleid, long left, long right){
		this.battleid = battleid;
		this.left = left;
		this.right = right;
	}
	@Override
	protected boolean process() throws Exception {
		SeansonBattleColumn.getSeansonBattleColumn(false).addSeansonBattle(battleid, left, right);
		return true;
	}
	
}
