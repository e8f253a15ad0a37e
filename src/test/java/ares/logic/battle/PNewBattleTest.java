/*
 * Starts battles against monster groups with PNewBattle and reads back the new battle row; a
 * second start for a role already fighting must fail.
 */
package ares.logic.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;

/** A role starts a battle against a monster group. */
public class PNewBattleTest {
	@BeforeClass
	public static void start() throws Exception {
		BattleJobs.start();
	}

	@Test
	public void aRoleStartsABattleAgainstAMonsterGroupAndItsFirstRoundBegins() throws Exception {
		long role = BattleJobs.fighter();
		assertTrue(new PNewBattle(role, BattleJobs.group(BattleJobs.RAT, BattleJobs.OX)).call());
		long battle = BattleJobs.battleOf(role);
		// The starting role stands at index 1.
		assertEquals(Integer.valueOf(1), xtable.Battle.selectRoleids(battle).get(role));
		// One role and two monsters, at 1, 15 and 16.
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 15, 16)), xtable.Battle.selectFighters(battle).keySet());
		assertEquals(Integer.valueOf(10), xtable.Battle.selectBattletype(battle));
		BattleJobs.awaitChoosing(battle, 1);
	}

	@Test
	public void aRoleInABattleStartsNoOther() {
		long role = BattleJobs.fighter();
		assertTrue(new PNewBattle(role, BattleJobs.group(BattleJobs.OX)).call());
		long battle = BattleJobs.battleOf(role);
		// The refused start leaves the role's mapping on its first battle.
		assertFalse(new PNewBattle(role, BattleJobs.group(BattleJobs.RAT)).call());
		assertEquals(Long.valueOf(battle), BattleJobs.battleOf(role));
	}
}
