/*
 * Splits an item's use mask into one read-only flag per target kind, fixed at construction.
 */
package ares.logic.util;

/**
 * Who an item may be used on outside battle, read from the item's mask: 1 the role itself, 2 its
 * own pet, 4 a teammate, 8 a teammate's pet, 16 a partner, 32 any other role, 64 another role's pet.
 */
public class ParseObjIDOutBattle {
	public final boolean role, petself, teammate, teammatespet, partner, otherrole, otherrolespet;

	public ParseObjIDOutBattle(int mask) {
		// Example: mask 3 sets role and petself; bits above 64 are ignored.
		role = (mask & 1) != 0;
		petself = (mask & 2) != 0;
		teammate = (mask & 4) != 0;
		teammatespet = (mask & 8) != 0;
		partner = (mask & 16) != 0;
		otherrole = (mask & 32) != 0;
		otherrolespet = (mask & 64) != 0;
	}
}
