/*
 * Holds a target type mask and tests an aim relation against it.
 */
package ares.logic.util;

/**
 * A battle target type: a mask of the aim relations it allows (BattleField.getAimRelation: 1 self,
 * 2 own pet, 4 friendly role, 8 other friendly pet, 16 friendly scene npc, 32 enemy role, 64 enemy
 * pet, 128 enemy scene npc, 256 enemy monster, 4096 friendly monster).
 */
public class ParseObjIDInBattle {
	private final int targetType;

	public ParseObjIDInBattle(int targetType) {
		this.targetType = targetType;
	}

	public boolean validAimRelation(int relation) {
		// Any shared bit passes: with targetType 96 (32 + 64), relation 64 is valid and 4 is not.
		return (targetType & relation) != 0;
	}
}
