/*
 * Each test gets a new level-30 role, has its wing or bag prepared inside a procedure, and sends
 * one wing request over a GameJobsLink. The check is then on the wing's slot 1, or on which role a
 * reply reached. A refused request shows up as an SSendMsgNotify to the sender and a rune left as
 * it was.
 */
package ares.logic.item;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.godwing.CAddGodWingRune;
import ares.logic.item.godwing.CGodWingTips;
import ares.logic.item.godwing.CGodWingTurned;
import ares.logic.item.godwing.CRemoveGodWingRune;
import ares.logic.item.godwing.CWingRuneLevelUp;
import ares.logic.item.godwing.GodWingRole;
import ares.logic.item.godwing.SGodWingTips;
import ares.logic.main.GameJobsFixture;
import ares.logic.msg.SSendMsgNotify;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * The wing requests: inlaying a rune, taking it off, growing it, turning the wing, looking at
 * another role's wing.
 */
public class StartedProceduresTest {
	/**
	 * HERB serves as a bag item that inlays as a rune; SMALL_RUNE is one whose growth is expected
	 * to be refused at level 30.
	 */
	static final int HERB = 101, SLOT = 1, SMALL_RUNE = 9301;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static long roleWithRune(int rune) {
		long role = newRole("wing", 30);
		assertTrue(run(() -> {
			// Writes the rune through GodWingRole, so no bag item is used to set it up.
			GodWingRole.getGodWingRole(role, false).addWingRune(SLOT, rune);
			return true;
		}));
		return role;
	}

	static xbean.WingRune rune(long role) {
		xbean.GodWing wing = xtable.Godwing.select(role);
		// Null for a role without a wing row as well as for an empty slot.
		return null == wing ? null : wing.getWingrunes().get(SLOT);
	}

	@Test
	public void aRuneFromTheBagIsInlaidInItsSlot() throws Exception {
		long role = newRole("wing", 30);
		assertTrue(run(() -> Module.getInstance().addItemToBag(role, HERB, 1, ItemFromEnum.GM_Add) == 1));
		// The only item in the bag, so the first key is the herb's.
		int key = new Bag(role, true).iterator().next().getKey();
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CAddGodWingRune(key, SLOT));
			// The null check comes first because the rune is absent until the job has run.
			assertTrue(LoopbackLink.await(() -> null != rune(role) && rune(role).getId() == HERB));
		}
		assertEquals(0, new Bag(role, true).getBagItemNum(HERB));
	}

	@Test
	public void aRuneTakenOffGoesBackToTheBag() throws Exception {
		long role = roleWithRune(HERB);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CRemoveGodWingRune(SLOT));
			assertTrue(LoopbackLink.await(() -> new Bag(role, true).getBagItemNum(HERB) == 1));
		}
		// Checked once the bag has the herb back: the slot is now empty.
		assertNull(rune(role));
	}

	@Test
	public void growingARuneAboveTheRolesLevelIsRefused() throws Exception {
		long role = roleWithRune(SMALL_RUNE);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CWingRuneLevelUp(SLOT));
			assertEquals(Collections.singleton(role), link.sent(2000).get(SSendMsgNotify.PROTOCOL_TYPE));
		}
		// The refusal left the rune's id unchanged.
		assertEquals(SMALL_RUNE, rune(role).getId());
	}

	@Test
	public void turningTheWingOutOfTheIllusionIsRefused() throws Exception {
		long role = newRole("wing", 30);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			// The role has no wing prepared; the request still answers its sender with a notice.
			link.from(role, new CGodWingTurned(SLOT, 1));
			assertEquals(Collections.singleton(role), link.sent(2000).get(SSendMsgNotify.PROTOCOL_TYPE));
		}
	}

	@Test
	public void theWingOfAnotherRoleIsShownToTheAsker() throws Exception {
		long asker = newRole("asker", 30), other = roleWithRune(HERB);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(asker, other);
			link.from(asker, new CGodWingTips(other));
			// Only the asker receives SGodWingTips, even though the other role's wing holds a
			// rune.
			assertEquals(Collections.singleton(asker), link.sent(2000).get(SGodWingTips.PROTOCOL_TYPE));
		}
	}
}
