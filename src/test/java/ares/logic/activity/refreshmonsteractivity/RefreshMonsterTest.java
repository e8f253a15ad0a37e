/*
 * Tests the end of a refresh-monster activity. Two NPCs of base 20502 are placed on map 1, and
 * only one of them is tied to ACTIVITY by an Rmnpcinfo record. Ending the activity must remove
 * that NPC alone. The removal is awaited through LoopbackLink.
 */
package ares.logic.activity.refreshmonsteractivity;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.map.SceneNpcManager;
import ares.logic.timer.SScheculedActivity;
import ares.maplogic.npc.GsNpcInfo;
import gnet.link.LoopbackLink;

/**
 * The monster-refresh activity: its end takes its monsters (the NPCs its Rmnpcinfo records name) off
 * the map, and no other NPC.
 */
public class RefreshMonsterTest {
	static final int ACTIVITY = 7001;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	/** An NPC (20502) put on map 1; returns its key. */
	static long npc() {
		GsNpcInfo info = new GsNpcInfo();
		info.npckey = SceneNpcManager.getInstance().getNextId();
		info.npcbaseid = 20502;
		info.sceneid = 1;
		SceneNpcManager.getInstance().createAddNewNpc(info);
		return info.npckey;
	}

	@Test
	public void theEndOfTheActivityTakesItsMonstersOffTheMap() throws Exception {
		long monster = npc(), other = npc();
		assertTrue(run(() -> {
			xbean.RmNpc rm = xbean.Pod.newRmNpc();
			rm.setCurractiveid(ACTIVITY);
			return xtable.Rmnpcinfo.add(monster, rm);
		}));
		SScheculedActivity row = new SScheculedActivity();
		row.id = ACTIVITY;
		// The end reads the activity's current row, so a row with the activity's id is set first.
		RefreshMonsterManager.getRefreshMonsterBykey(ACTIVITY).currActivity = row;
		new RefreshMonsterActivity(0, ACTIVITY, 0, 0).end(true);
		// The monster's removal is polled until it happens. The other NPC is checked only
		// afterwards, when it would already have gone if the end also removed it.
		assertTrue(LoopbackLink.await(() -> !SceneNpcManager.getInstance().getNpcs().containsKey(monster)));
		assertTrue(SceneNpcManager.getInstance().getNpcs().containsKey(other));
	}
}
