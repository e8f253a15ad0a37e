/*
 * Builds an account holding three roles, one marked deleted. It checks that the role-list answer
 * keeps only the live two, in order and with their names and levels, reports the last-entered
 * role, and is empty for an account with no row.
 */
package ares.logic;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.LoopbackLink;

public class CRoleListTest {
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

	@Test
	public void theClientGetsTheAccountsRolesNotDeletedAndTheLastOneEntered() throws Exception {
		long first = newRole("first", 12), second = newRole("second", 34), deleted = newRole("deleted", 56);
		// Account ids are taken from role ids: user is first's, and nobody is deleted's, for which
		// no account row is ever inserted.
		int user = (int) first, nobody = (int) deleted;
		GameJobsFixture.run(() -> {
			xbean.User u = xbean.Pod.newUser();
			u.getIdlist().addAll(Arrays.asList(first, second, deleted));
			u.setPrevloginroleid(second);
			xtable.User.insert(user, u);
			// Setting a delete time leaves the role in the id list but keeps it out of the answer,
			// as the size check of 2 shows.
			xtable.Properties.get(deleted).setDeletetime(System.currentTimeMillis());
			return true;
		});
		link.link.dispatch(3, user, new CRoleList());
		SRoleList list = link.next(3, SRoleList.class);
		assertEquals(second, list.prevloginroleid);
		assertEquals(2, list.roles.size());
		assertEquals(first, list.roles.get(0).roleid);
		assertEquals("second", list.roles.get(1).rolename);
		assertEquals(34, list.roles.get(1).level);
		// an account without roles yet
		link.link.dispatch(4, nobody, new CRoleList());
		assertTrue(link.next(4, SRoleList.class).roles.isEmpty());
	}
}
