/*
 * Starts standin.Delivery on a free loopback port and connects DeliveryManager to it. It then
 * calls GameControlImpl.setMaxOnlineNum and checks both the success message and the refusal
 * message. The second test shows that an unconnected Manager fails the ask at once instead of
 * waiting for the timeout.
 */
package gnet;

import static gnet.link.LoopbackLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.goldhuman.service.mhsdinterfaces.ResultBean;

import ares.logic.mbean.GameControlImpl;
import xio.LoopbackManagers;
import xio.Manager;

/** The operator's user limits of the delivery server, asked and set over the delivery connection. */
public class GetMaxOnlineNumTest {
	@Test
	public void theOperatorSetsTheDeliveryLimitsSeeingTheOldOnes() throws Exception {
		int port = LoopbackManagers.freePort();
		Thread delivery = new Thread(() -> {
			try {
				// The delivery side is started on the chosen port with 5000 as its second
				// argument. The thread is a daemon so it doesn't keep the JVM alive.
				standin.Delivery.main(new String[] { "" + port, "5000" });
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		});
		delivery.setDaemon(true);
		delivery.start();
		DeliveryManager dm = DeliveryManager.getInstance();
		// DeliveryManager is opened as a client to that port, once per run. The await waits until
		// its connection is up.
		LoopbackManagers.open(dm, false, port, GetMaxOnlineNum.class);
		assertTrue(await(() -> !dm.connections().isEmpty()));
		GameControlImpl control = new GameControlImpl();
		ResultBean set = control.setMaxOnlineNum(10, 20, null);
		assertTrue(set.success);
		// The success message ends with the values in force before the call, 5000 and 5000, as the
		// delivery side was started.
		assertTrue(set.message, set.message.endsWith("在线上限5000，爆满5000"));
		ResultBean wrong = control.setMaxOnlineNum(30, 20, null);
		assertFalse(wrong.success);
		// With the first value 30 above the second 20, the call fails. The error names the current
		// values 20 and 10, which shows that the first call took effect.
		assertEquals("数值不合法。Deliver当前在线用户0，在线上限20，爆满10", wrong.errmessage);
	}

	@Test
	public void withoutTheDeliveryServerTheAskFailsAtOnce() {
		long start = System.currentTimeMillis();
		try {
			// A fresh Manager has no connection, so submit or get must throw IllegalStateException
			// well before the 10 s timeout. The elapsed time under 5000 ms proves it. fail throws
			// AssertionError, which the catch does not take.
			new GetMaxOnlineNum().submit(new Manager()).get(10, TimeUnit.SECONDS);
			fail();
		} catch (IllegalStateException e) {
			assertTrue(System.currentTimeMillis() - start < 5000);
		}
	}
}
