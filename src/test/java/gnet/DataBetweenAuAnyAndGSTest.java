/*
 * Feeds PlatAccountInfo to the handler through DataBetweenAuAnyAndGS, as the account server would.
 * It then reads the mapping back through PlatAccountManager's sync and async lookups, where 0
 * means no user is known.
 */
package gnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.DataBetweenAuAnyAndGSHandler;
import ares.logic.PlatAccountInfo;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.PlatAccountManager;

/** What the account server tells through the delivery server: the users of platform accounts. */
public class DataBetweenAuAnyAndGSTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static void tell(String plat, String account, int userid) {
		// Packs the platform, account and userid as a message of kind 1001. The first and third
		// arguments are 0 and the last PlatAccountInfo field is 0.
		new DataBetweenAuAnyAndGS(0, 1001, 0, new PlatAccountInfo(plat, account, userid, 0).marshal(new OctetsStream()))
				.process();
	}

	@Test
	public void theUserOfAPlatformAccountIsKnownOnceTheAccountServerTellsIt() throws Exception {
		assertEquals(0, PlatAccountManager.getUserIdByPlatAccount("p1", "c", "alice"));
		tell("p1", "alice", 8201);
		// An account told without a channel is found by a lookup that names channel "c".
		assertEquals(8201, PlatAccountManager.getUserIdByPlatAccount("p1", "c", "alice"));
		assertEquals(8201, PlatAccountManager.asynGetUserIdByPlatAccount("p1", "c", "alice").get().intValue());
	}

	@Test
	public void theAccountsOfOnePlatformAreKeptPerChannelAndOtherDataIsNotClaimed() throws Exception {
		// For hjad, the account is told as "bob#c1". Looking up bob on c1 finds 8202, and on c2
		// gives 0, so the part after # acts as the channel.
		tell("hjad", "bob#c1", 8202);
		assertEquals(8202, PlatAccountManager.getUserIdByPlatAccount("hjad", "c1", "bob"));
		assertEquals(0, PlatAccountManager.getUserIdByPlatAccount("hjad", "c2", "bob"));
		// Kind 999 with an empty payload makes startHandle return false: the handler doesn't claim
		// it.
		assertFalse(DataBetweenAuAnyAndGSHandler.startHandle(new DataBetweenAuAnyAndGS(0, 999, 0, new OctetsStream())));
	}
}
