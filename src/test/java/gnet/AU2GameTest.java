/*
 * Builds quick-pay AU2Game answers by hand, processes them, and polls the Quickpay table until the
 * user's merchant list matches. Each test uses its own user id, so stored rows don't cross between
 * tests.
 */
package gnet;

import static gnet.link.LoopbackLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.main.GameJobsFixture;
import xtable.Quickpay;

/** What the account server answers about a user's quick-pay bindings. */
public class AU2GameTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static AU2Game quickPay(int userid, int retcode, int... merchants) {
		// The payload is a compact count followed by each merchant as an int. For merchants 3 and
		// 5 that is 2, 3, 5.
		OctetsStream os = new OctetsStream().compact_uint32(merchants.length);
		for (int m : merchants)
			os.marshal(m);
		// Every answer here uses 6 as the second argument and 0 as the last. Only the userid, the
		// payload and the retcode vary.
		return new AU2Game(userid, 6, os, retcode, 0);
	}

	static boolean bound(int userid, List<Integer> merchants) {
		return merchants.equals(Quickpay.selectMintvector(userid));
	}

	@Test
	public void theBindingsOfAUserAreKeptAsTheAccountServerLastGaveThem() throws Exception {
		int user = 8101;
		quickPay(user, 0, 3, 5).process();
		assertTrue(await(() -> bound(user, Arrays.asList(3, 5))));
		// The second answer replaces the list rather than adding to it: [3, 5] followed by [7]
		// leaves [7].
		quickPay(user, 0, 7).process();
		assertTrue(await(() -> bound(user, Arrays.asList(7))));
	}

	@Test
	public void aFailedOrEmptyAnswerUnbindsButAVersionErrorIsOnlyLogged() throws Exception {
		int user = 8102;
		quickPay(user, 0, 3).process();
		assertTrue(await(() -> bound(user, Arrays.asList(3))));
		// There is no change to await, so a fixed 300 ms sleep gives the answer with retcode 8
		// time to be handled before checking that [3] is still bound.
		quickPay(user, 8).process();
		Thread.sleep(300);
		assertTrue(bound(user, Arrays.asList(3)));
		// A retcode of 1 deletes the row even though the answer still lists merchant 3.
		quickPay(user, 1, 3).process();
		assertTrue(await(() -> null == Quickpay.select(user)));
		quickPay(user, 0, 3).process();
		assertTrue(await(() -> bound(user, Arrays.asList(3))));
		// A success with an empty list also deletes the row.
		quickPay(user, 0).process();
		assertTrue(await(() -> null == Quickpay.select(user)));
		assertEquals(null, Quickpay.select(user));
	}
}
