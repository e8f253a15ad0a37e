/*
 * Brings one role online through a GameJobsLink and enters it into MAP1 at 11000, 11000. It then
 * sends twenty CRoleTurn requests and, after each, decodes the role's basic octets to check the
 * direction shown. Before and After give each test its own link, then leave every scene before
 * closing it.
 */
package ares.logic.move;

import static ares.logic.scene.SceneJobs.MAP1;
import static ares.logic.scene.SceneJobs.enter;
import static ares.logic.scene.SceneJobs.online;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.scene.SceneJobs;
import ares.logic.scene.movable.Role;
import gnet.link.GameJobsLink;

/** A client turns its role: the role as other roles are shown it faces the new way. */
public class CRoleTurnTest {
	GameJobsLink link;
	long turner;

	@BeforeClass
	public static void start() throws Exception {
		SceneJobs.start();
	}

	@Before
	public void open() throws Exception {
		link = new GameJobsLink();
		turner = online(link);
	}

	@After
	public void close() throws Exception {
		// Leaves the scenes before the link closes.
		SceneJobs.leaveAll();
		link.close();
	}

	@Test
	public void everyTurnIsShownInTheRoleOthersSee() throws Exception {
		Role r = enter(turner, MAP1, 11000, 11000, 0);
		for (int i = 1; i <= 20; i++) {
			// Directions 1 to 20 are each paired with 1, so every turn differs from the last one.
			link.from(turner, new CRoleTurn(new Dir(i, 1)));
			RoleBasicOctets shown = new RoleBasicOctets();
			// Decodes the octets others are shown into a RoleBasicOctets to read its dir.
			shown.unmarshal(OctetsStream.wrap(r.getRoleBasic().rolebasicoctets));
			assertEquals(new Dir(i, 1), shown.dir);
		}
	}
}
