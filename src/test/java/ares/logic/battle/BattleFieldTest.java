/*
 * Checks BattleField's end check directly on a battle bean, and plays a PvP round with one dead
 * role through a loopback link. The kill helper sets a death the way a hit does. The hp helper
 * reads a fighter's hp inside GameJobsFixture.run.
 */
package ares.logic.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.team.TeamTest;
import gnet.link.GameJobsLink;

/** The rules a round rests on: a battle is decided when a whole side is down; the dead do not act. */
public class BattleFieldTest {
	@BeforeClass
	public static void start() throws Exception {
		BattleJobs.start();
	}

	/** Kills the fighter at index as a deadly hit does: no hp left and its death in the round result. */
	static void kill(xbean.BattleInfo battle, int index) {
		Fighter f = battle.getFighterobjects().get(index);
		f.getEffectRole().setHp(0);
		// The death type is ORed into the flags the index already has; the round result must hold
		// an entry for that index, or unboxing the missing value fails.
		battle.getRoundresult().put(index, battle.getRoundresult().get(index) | BattleField.getDeathType(f));
	}

	/** The hp the fighter at index has in the battle. */
	static int hp(long battle, int index) {
		// The lambda cannot assign a local, so the hp goes out through an array slot.
		int[] hp = new int[1];
		GameJobsFixture.run(() -> {
			hp[0] = xtable.Battle.get(battle).getFighterobjects().get(index).getEffectRole().getHp();
			return false;
		});
		return hp[0];
	}

	@Test
	public void aBattleIsDecidedOnlyWhenAWholeSideIsDown() {
		long role = BattleJobs.fighter();
		assertTrue(new PNewBattle(role, BattleJobs.group(BattleJobs.RAT, BattleJobs.OX)).call());
		long battle = BattleJobs.battleOf(role);
		int[] results = new int[4];
		GameJobsFixture.run(() -> {
			xbean.BattleInfo b = xtable.Battle.get(battle);
			// Results 2, 2, 1 and -1 below mean undecided, undecided, won and lost. The role
			// stands at 1 and the rat and ox at 15 and 16.
			results[0] = BattleField.checkBattleEnd(b);
			kill(b, 15);
			results[1] = BattleField.checkBattleEnd(b);
			kill(b, 16);
			results[2] = BattleField.checkBattleEnd(b);
			// Clearing the rat's flag counts it as standing again although its hp is still 0, so
			// only the role's side is down after the next kill.
			b.getRoundresult().put(15, 0);
			kill(b, 1);
			results[3] = BattleField.checkBattleEnd(b);
			return false;
		});
		assertEquals(2, results[0]);
		assertEquals(2, results[1]);
		assertEquals(1, results[2]);
		assertEquals(-1, results[3]);
	}

	@Test
	public void aDeadRoleDoesNotActWhileItsSideFightsOn() throws Exception {
		long host = BattleJobs.fighter(), guest = BattleJobs.fighter(), dead = BattleJobs.fighter();
		// Putting guest and dead in one team puts them on the same side of the PvP battle.
		TeamTest.teamOf(guest, dead);
		assertTrue(new PNewBattle(host, guest, 0, new BasicEndHandler()).call());
		long battle = BattleJobs.battleOf(host);
		int hostIndex = xtable.Battle.selectRoleids(battle).get(host), guestIndex = xtable.Battle.selectRoleids(battle).get(guest);
		int deadIndex = xtable.Battle.selectRoleids(battle).get(dead);
		Operation defend = new Operation();
		defend.operationtype = 4;
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(host, guest, dead);
			BattleJobs.awaitChoosing(battle, 1);
			assertTrue(GameJobsFixture.run(() -> {
				// Dead is killed after the choosing starts, so it still sends an action below.
				kill(xtable.Battle.get(battle), deadIndex);
				return true;
			}));
			link.from(dead, new CSendAction(BattleJobs.attack(hostIndex), new Operation()));
			link.from(guest, new CSendAction(defend, new Operation()));
			link.from(host, new CSendAction(BattleJobs.attack(guestIndex), new Operation()));
			BattleJobs.awaitPlayed(battle);
			// Guest still stands, so the battle stays undecided at 2.
			assertEquals(Integer.valueOf(2), xtable.Battle.selectBattleresult(battle));
			// The dead role's attack was never played, so host keeps 100; host's plain attack took
			// 20 from guest.
			assertEquals(100, hp(battle, hostIndex));
			assertEquals(80, hp(battle, guestIndex));
		}
	}
}
