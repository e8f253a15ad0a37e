/*
 * Builds factions for the tests by running the real faction procedures rather than writing
 * records, so each fixture is in the state the game itself would leave. The helpers chain: role
 * makes a funded role, founder founds with it, applicant applies to a master's faction, and member
 * has the master accept the applicant and then sets a position. Every step is asserted, so a
 * failed setup fails the test where it happened. start must run before any helper.
 */
package ares.logic.faction;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertTrue;

import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.faction.createfaction.PCreateFaction;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.GameJobsFixture;
import xbean.FactionInfo;

/**
 * Factions for the faction-job tests, made by the jobs themselves: per gamejobs/config a faction of
 * level 1 holds 3 members, positions are 1 master, 2 vice master, 4 member, and creating costs 100.
 */
public final class FactionJobs {
	public static final int MASTER = 1, VICE = 2, MEMBER = 4;
	/**
	 * Counter that gives each founded faction a distinct name, f1, f2 and so on. A taken name
	 * makes founding fail. Being static, it stays distinct across all the tests in one run.
	 */
	private static int names;

	public static void start() throws Exception {
		GameJobsFixture.start();
		FactionOfficeManager.init();
	}

	/** A new role of that level and yuanbao, with the second properties creating a role leaves. */
	public static long role(int level, int yuanbao) {
		long role = GameJobsFixture.newRole("r", level);
		// This succeeds only if the second properties exist and, for a nonzero yuanbao, addYuanbao
		// reports exactly the amount asked for. A zero yuanbao skips the add.
		assertTrue(run(() -> Properties2Role.getPropRole(role, false) != null
				&& (yuanbao == 0 || PropRole.getPropRole(role, false).addYuanbao(yuanbao, ItemFromEnum.GM_Add) == yuanbao)));
		return role;
	}

	/** The master of a new faction. */
	public static long founder() {
		long role = role(30, 100);
		// The 100 yuanbao given matches the 100 cost, so a founder is left with none. A test that
		// needs it to pay again has to top it up first.
		assertTrue(new PCreateFaction(role, "f" + ++names, "", 1, 100).call());
		return role;
	}

	/** A new role that has applied to the faction of master. */
	public static long applicant(long master) {
		long role = role(30, 0);
		assertTrue(new PApplyFaction(role, faction(master).getKey(), true).call());
		return role;
	}

	/** A new role let in the faction of master, at that position. */
	public static long member(long master, int position) {
		long role = applicant(master);
		// Byte 1 accepts the application. Acceptance gives the MEMBER position, so any other
		// position is then written straight into the faction's member record inside a transaction.
		assertTrue(new PAcceptOrRefuseApplication(master, role, (byte) 1).call());
		assertTrue(run(() -> {
			xtable.Factions.get(faction(master).getKey()).getMembers().get(role).setFactionposition(position);
			return true;
		}));
		return role;
	}

	/** The faction key of role (0 or below for none), read without copying a record a worker may be changing. */
	public static long key(long role) {
		return xtable.Properties.selectFactionkey(role);
	}

	/** The faction of role, or null. */
	public static FactionInfo faction(long role) {
		Long key = xtable.Properties.selectFactionkey(role);
		// A null key and a key of 0 or below both mean no faction. The null test comes first, so
		// the comparison never unboxes a null.
		return key == null || key <= 0 ? null : xtable.Factions.select(key);
	}
}
