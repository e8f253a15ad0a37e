/*
 * Starts the fixture as NpcServicesTest does and names 20002 as the CAMP_JOIN_NPC setting. It then
 * gives a new role a Role2camp row with camp type 1 and checks that NpcServiceManager lists
 * service 4438 for a new NPC 20002. The After step takes the setting away for later tests.
 */
package ares.logic.npc;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsSettings;

/** The services an NPC offers now include those of the camp NPC for a role with a camp. */
public class JoinedPartsTest {
	@BeforeClass
	public static void start() throws Exception {
		NpcServicesTest.start();
		GameJobsSettings.put("CAMP_JOIN_NPC", "20002");
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	@Test
	public void theCampNpcOffersItsServiceToARoleWithACamp() {
		long role = newRole("camped", 30);
		assertTrue(run(() -> {
			xbean.roleCampInfo camp = xbean.Pod.newroleCampInfo();
			camp.setCamptype(1);
			return xtable.Role2camp.add(role, camp);
		}));
		assertTrue(NpcServiceManager.getInstance().getServicesIdsByNpcKey(role, NpcServicesTest.npc(20002)).contains(4438));
	}
}
