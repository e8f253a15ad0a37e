/*
 * Feeds role-creation requests with bad names through a loopback link and checks that each is
 * refused with its own error and that no account row appears.
 */
package ares.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.LoopbackLink;

public class CCreateRoleTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aNameARenameWouldRefuseIsRefusedAndNoRoleIsMade() throws Exception {
		int user = 8351;
		String[] names = { "", "b", "abcdefghijklmno", "a!b", "\u4E2D\u4E2D" };
		// Paired with the names by index: the empty and one-letter names expect CREATE_SHORTLEN,
		// the fifteen-letter one CREATE_OVERLEN, and the last two CREATE_INVALID.
		int[] errs = { SCreateRole.CREATE_SHORTLEN, SCreateRole.CREATE_SHORTLEN, SCreateRole.CREATE_OVERLEN,
				SCreateRole.CREATE_INVALID, SCreateRole.CREATE_INVALID };
		try (LoopbackLink link = new LoopbackLink()) {
			for (int i = 0; i < names.length; i++) {
				link.link.dispatch(5, user, new CCreateRole(names[i], 11, 1, new ArrayList<>(), new InivteInfo()));
				assertEquals(names[i], errs[i], link.next(5, SCreateRoleError.class).err);
			}
		}
		assertNull(xtable.User.select(user));
	}
}
