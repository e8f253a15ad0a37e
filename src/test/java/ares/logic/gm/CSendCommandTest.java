/*
 * Dispatches CSendCommand packets on a LoopbackLink for roles announced with or without GM rights.
 * It checks the replies, and the role's level and experience. Each test uses its own linksid (1,
 * 2, 3) on a fresh link that is opened before the test and closed after it.
 */
package ares.logic.gm;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.CRoleList;
import ares.logic.SRoleList;
import ares.logic.main.GameJobsFixture;
import ares.logic.msg.SSendChatMsg;
import gnet.link.LoopbackLink;

/** A GM command typed in the client: it answers a GM account (and //addexp levels its role up), and does not run for anyone else. */
public class CSendCommandTest {
	LoopbackLink link;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Before
	public void open() throws Exception {
		link = new LoopbackLink();
	}

	@After
	public void close() throws Exception {
		link.close();
	}

	/**
	 * Builds a client command packet holding the raw line, including its // prefix.
	 */
	static CSendCommand command(String line) {
		CSendCommand c = new CSendCommand();
		c.command = line;
		return c;
	}

	/**
	 * Creates a level-1 role and announces an account whose user id is the role id, with blisgm 1
	 * or 0. It then enters the role on the link with a trigger that does nothing.
	 */
	long inTheWorld(int linksid, boolean gm) {
		long r = newRole("typing", 1);
		GameJobsFixture.announce((int) r, gm ? 1 : 0, "");
		link.enter(linksid, (int) r, r, trigger -> {
		});
		return r;
	}

	@Test
	public void aGmsCommandRunsAndAnswersItsRole() throws Exception {
		long gm = inTheWorld(1, true);
		link.link.dispatch(1, (int) gm, command("//rolenum"));
		SSendChatMsg note = link.next(1, SSendChatMsg.class);
		assertEquals(gm, note.roleid);
		assertEquals(7, note.msgtype);
	}

	@Test
	public void withoutGmPrivilegesTheCommandIsRefused() throws Exception {
		long user = inTheWorld(2, false);
		link.link.dispatch(2, (int) user, command("//rolenum"));
		link.link.dispatch(2, (int) user, new CRoleList());
		link.next(2, SRoleList.class); // nothing came before the answer to the next request
	}

	@Test
	public void addexpLevelsTheGmsRoleUp() throws Exception {
		ares.logic.role.exp.RoleExpManager.getInstance().init(); // as the shop module's start does
		long gm = inTheWorld(3, true);
		GameJobsFixture.run(() -> {
			xtable.Properties.get(gm).setSchool(11); // a school of career 0, which the attribute rows give
			return true;
		});
		// 1500 experience on a level-1 role ends at level 2 with 500 left, so the first level
		// costs 1000 under the test tables.
		link.link.dispatch(3, (int) gm, command("//addexp 1500"));
		assertTrue(LoopbackLink.await(() -> xtable.Properties.selectLevel(gm) == 2));
		assertEquals(500L, (long) xtable.Properties.selectExp(gm));
	}
}
