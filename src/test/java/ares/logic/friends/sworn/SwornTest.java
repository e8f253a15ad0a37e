/*
 * Drives the sworn flow end to end through a GameJobsLink. Two online roles are put in one team
 * and an NPC is placed on scene 1. The leader then sends the service request and the name check,
 * and both members agree. The settings are put before SwornManager's init is called, and the names
 * in NAME are added to the log module's name list for this class only. The test waits on table
 * state (Swornteamvote, SwornRole) rather than on replies, because the jobs finish after the
 * packets are handed over.
 */
package ares.logic.friends.sworn;

import static ares.logic.main.GameJobsFixture.onlineRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import ares.logic.main.ModuleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.CNpcService;
import ares.logic.team.TeamTest;
import ares.maplogic.npc.GsNpcInfo;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** A team forms a sworn group through the sworn NPC (4051): the leader names it, every member agrees. */
public class SwornTest {
	/**
	 * Single letters added to ares.log.Module's name list in start; end removes exactly these
	 * again.
	 */
	static final List<String> NAME = Arrays.asList("o", "w", "l");

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		ModuleManager.getInstance().putModuleByName(ares.logic.instancezone.Module.MODULE_NAME, new ares.logic.instancezone.Module());
		new ares.logic.npc.Module().reload();
		// The title id asserted at the end, 7, is the SWORN_NAME_ID put here.
		GameJobsSettings.put("SWORN_NAME_ID", "7", "SWORN_NUM_MAX", "5", "SWORN_LIMIT_TIME", "3", "SWORN_NAME_MIN", "1",
				"SWORN_NAME_MAX", "10", "SWORN_COUNT_DOWN", "60");
		// Called only once the settings above are in place.
		SwornManager.getSwornInstance().init();
		ares.log.Module.getNameList().addAll(NAME);
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
		ares.log.Module.getNameList().removeAll(NAME);
	}

	@Test
	public void aTeamBecomesASwornGroupThroughTheNpc() throws Exception {
		long a = onlineRole(), b = onlineRole();
		long team = TeamTest.teamOf(a, b);
		GsNpcInfo npc = new GsNpcInfo();
		npc.npckey = SceneNpcManager.getInstance().getNextId();
		npc.npcbaseid = 28001;
		npc.sceneid = 1;
		SceneNpcManager.getInstance().createAddNewNpc(npc);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(a, b);
			link.from(a, new CNpcService(npc.npckey, 4051));
			// Only the leader a receives SSwornCondition within 2000 ms; b gets none.
			assertEquals(Collections.singleton(a), link.sent(2000).get(SSwornCondition.PROTOCOL_TYPE));
			link.from(a, new CCheckSwornName("owl"));
			// Waits for the team's vote row, so that the agreements are sent only after it exists.
			assertTrue(LoopbackLink.await(() -> null != xtable.Swornteamvote.select(team)));
			link.from(a, new CReqSworn((byte) CReqSworn.AGREE, "owl"));
			link.from(b, new CReqSworn((byte) CReqSworn.AGREE, "owl"));
			// b's sworn list holding one id shows that both agreements went through.
			assertTrue(LoopbackLink.await(() -> SwornRole.getSwornInstance(b, true).getSelfSwornIds().size() == 1));
		}
		// Read after the link is closed; the single id in a's list is the new group.
		long sworn = SwornRole.getSwornInstance(a, true).getSelfSwornIds().iterator().next();
		assertEquals(7, SwornRole.getSwornInstance(a, true).getTitleId(sworn));
		assertEquals("owl", xtable.Swornrelation.select(sworn).getSwronname());
	}
}
