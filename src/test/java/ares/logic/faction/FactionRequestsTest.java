/*
 * Sends two client requests through a GameJobsLink, each from a role that has entered the world.
 * It checks that each request's answer goes to the asking role and to no one else.
 */
package ares.logic.faction;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.faction.lasttimebattle.CRoleWeiWangCount;
import ares.logic.faction.lasttimebattle.SRoleWeiWangCount;
import ares.logic.faction.shop.CGetStockEffect;
import ares.logic.faction.shop.SGetStockEffect;
import gnet.link.GameJobsLink;

/** Client requests that start faction jobs: a stock item's buff effects, a role's prestige counts. */
public class FactionRequestsTest {
	/** The stock item of gamejobs/config/factionpurchases.xml. */
	static final int STOCK = 501;

	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
	}

	@Test
	public void aMemberAskingAStockItemsEffectsIsAnswered() throws Exception {
		long master = FactionJobs.founder();
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(master);
			link.from(master, new CGetStockEffect(STOCK));
			// sent maps each protocol type to the set of roles it reached. A singleton therefore
			// means only the asker got the answer.
			assertEquals(Collections.singleton(master), link.sent(2000).get(SGetStockEffect.PROTOCOL_TYPE));
		}
	}

	@Test
	public void aRoleAskingItsPrestigeCountsIsAnswered() throws Exception {
		// This role belongs to no faction, yet its prestige request is still answered.
		long role = FactionJobs.role(30, 0);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CRoleWeiWangCount());
			assertEquals(Collections.singleton(role), link.sent(2000).get(SRoleWeiWangCount.PROTOCOL_TYPE));
		}
	}
}
