/*
 * Exercises MailRole through GameJobsFixture.run and through client messages. sendAward puts an
 * award mail in a new role's box, take calls getAttachment, and state reads the mail's state: 0
 * before it is read or taken, 1 after. The checks compare the Bag's items and money with what the
 * award held, to show that an award lands once and whole.
 */
package ares.logic.msg.mail;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * A role's mailbox: a mail with an award is sent, and its award taken into the bag once, whole or not at all;
 * the client reads mails and takes attachments.
 */
public class MailRoleTest {
	/**
	 * Config mail ids: ONCE may reach a role once, REPEATS any number of times, and CONFIG_AWARD
	 * carries its award in the config.
	 */
	static final int HERB = 101, ONCE = 9001, REPEATS = 9002, CONFIG_AWARD = 9003;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	/** Sends mail ONCE with 5 of item 101 (type 1) and that much money (type 3); returns its key. */
	static int sendAward(long role, int money) {
		assertTrue(run(() -> {
			MailManager.getInstance().send(role, ONCE, null,
					Arrays.asList(new AwardInfoBean(HERB, 1, 5), new AwardInfoBean(0, 3, money)));
			return true;
		}));
		// Taking the first key works only because the caller's role has no other mail yet.
		return MailRole.getMailRole(role, true).getxMailInfos().getMailmap().keySet().iterator().next();
	}

	static boolean take(long role, int key) {
		return run(() -> MailRole.getMailRole(role, false).getAttachment(key));
	}

	static int state(long role, int key) {
		return MailRole.getMailRole(role, true).getxMailInfos().getMailmap().get(key).getState();
	}

	@Test
	public void aMailsAwardIsTakenIntoTheBagOnce() {
		long role = GameJobsFixture.newRole("mail", 30);
		int key = sendAward(role, 200);
		assertEquals(0, state(role, key));
		assertTrue(take(role, key));
		// A second take still returns true, but the bag below holds the award only once.
		assertTrue(take(role, key));
		Bag bag = new Bag(role, true);
		assertEquals(5, bag.getBagItemNum(HERB));
		assertEquals(200, bag.getMoney());
		assertEquals(1, state(role, key));
	}

	@Test
	public void theClientReadsAPlainMailAndTakesAnAttachmentOnce() throws Exception {
		long role = GameJobsFixture.onlineRole();
		int award = sendAward(role, 200);
		assertTrue(new PAddMail(role, REPEATS, 0, null, 0).call());
		// The repeating mail gets the key after the award mail; the test relies on keys being
		// given in order.
		int plain = award + 1;
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CReadMail(plain));
			link.from(role, new CGetMailAttachment(award));
			assertTrue(LoopbackLink.await(() -> state(role, plain) == 1 && state(role, award) == 1));
			assertEquals(5, new Bag(role, true).getBagItemNum(HERB));
			// Taking again after state 1 adds nothing: the bag stays at 5 herbs and 200 money, and
			// the client is sent SMails.
			link.from(role, new CGetMailAttachment(award));
			assertEquals(Collections.singleton(role), link.sent(5000).get(SMails.PROTOCOL_TYPE));
		}
		Bag bag = new Bag(role, true);
		assertEquals(5, bag.getBagItemNum(HERB));
		assertEquals(200, bag.getMoney());
	}

	@Test
	public void anAwardThatDoesNotFitLeavesBagAndMailAsTheyWere() {
		long role = GameJobsFixture.newRole("mail", 30);
		// more money than the bag holds (1000)
		int key = sendAward(role, 2000);
		// The take fails on the money, and the 5 herbs are not put in either, so the mail stays at
		// state 0.
		assertFalse(take(role, key));
		Bag bag = new Bag(role, true);
		assertEquals(0, bag.getBagItemNum(HERB));
		assertEquals(0, bag.getMoney());
		assertEquals(0, state(role, key));
	}

	@Test
	public void aConfigMailReachesARoleOnceUnlessItRepeats() {
		long role = GameJobsFixture.newRole("mail", 30);
		assertTrue(new PAddMail(role, ONCE, 0, null, 0).call());
		// The second ONCE mail is refused, so two REPEATS mails plus one ONCE mail make 3 mails.
		assertFalse(new PAddMail(role, ONCE, 0, null, 0).call());
		assertTrue(new PAddMail(role, REPEATS, 0, null, 0).call());
		assertTrue(new PAddMail(role, REPEATS, 0, null, 0).call());
		assertEquals(3, MailRole.getMailRole(role, true).getxMailInfos().getMailmap().size());
	}

	@Test
	public void aMailWhoseConfigCarriesTheAwardIsNotReadAwayButTaken() {
		long role = GameJobsFixture.newRole("mail", 30);
		assertTrue(new PAddMail(role, CONFIG_AWARD, 0, null, 0).call());
		int key = MailRole.getMailRole(role, true).getxMailInfos().getMailmap().keySet().iterator().next();
		// Reading is refused for a mail whose config carries an award; only taking it gives the 50
		// money and sets state 1.
		assertFalse(run(() -> MailRole.getMailRole(role, false).readMail(key)));
		assertTrue(take(role, key));
		assertEquals(50, new Bag(role, true).getMoney());
		assertEquals(1, state(role, key));
	}
}
