/*
 * Checks that toPoolData keeps a bag card's id and its queue of protocols to send. The copy's
 * queue is an equal list holding the queued message.
 */
package xbean.__;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

/** A card with a message waiting to be sent. */
public class BagCardTest {
	@Test
	public void aPooledCopyKeepsTheQueuedMessages() {
		xbean.BagCard card = xbean.Pod.newBagCard();
		card.setCardid(3);
		xio.Protocol message = new gnet.AnnounceUserInfo();
		card.getTosend().add(message);
		xbean.BagCard copy = card.toPoolData();
		assertEquals(3, copy.getCardid());
		assertEquals(Collections.singletonList(message), copy.getTosend());
	}
}
