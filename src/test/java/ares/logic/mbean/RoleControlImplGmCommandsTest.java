/*
 * Calls RoleControlImpl directly for the controls that run GM commands: kicking, muting and
 * unmuting, adding items, and putting and lifting a login ban. The ban is read back through the
 * GetRoleForbidLogin handler, fed an element shaped like a platform request. Every call carries
 * the same operator LogInfo, and online roles are simulated with a LoopbackLink that receives the
 * server's Kick.
 */
package ares.logic.mbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.InputSource;

import com.goldhuman.service.mhsdinterfaces.LogInfo;

import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;
import ares.logic.mbean.beans.GetRoleForbidLogin;
import ares.logic.msg.report.ShutupRole;
import gnet.link.Kick;
import gnet.link.LoopbackLink;
import gnet.link.Onlines;

/** The GM tool's role controls that run GM commands by name (kick, unmute, items), and the login ban read back. */
public class RoleControlImplGmCommandsTest {
	static final RoleControlImpl control = new RoleControlImpl();
	static final LogInfo operator = new LogInfo(4711, "op", "test");

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aKickTakesAnOnlineRoleOutOfTheWorld() throws Exception {
		long role = GameJobsFixture.newRole("kicked", 10);
		try (LoopbackLink link = new LoopbackLink()) {
			// The role comes online on link 8; the Kick must name this link, and afterwards
			// Onlines no longer finds the role.
			link.enter(8, (int) role, role, left -> {
			});
			assertTrue(control.kickRole(role, operator).success);
			assertEquals(8, ((Kick) link.poll(5000)).linksid);
			assertNull(Onlines.getInstance().find(role));
		}
	}

	@Test
	public void aMuteIsLifted() throws Exception {
		long role = GameJobsFixture.newRole("muted", 10);
		control.shutupInGS(role, 600L, "spam", operator);
		// The mute lands asynchronously, so await polls until it shows, while the unmute is
		// checked right after its call returns.
		assertTrue(LoopbackLink.await(() -> ShutupRole.getShutupRole(role, true).isForbided()));
		control.unshutup(role, operator);
		assertFalse(ShutupRole.getShutupRole(role, true).isForbided());
	}

	@Test
	public void itemsGoToTheBagAllOrNone() {
		long role = GameJobsFixture.newRole("items", 30);
		control.addItem(role, 101, 5, operator);
		control.addItem(role, 102, 5, operator); // a role may own 2 of them
		assertEquals(5, new Bag(role, true).getBagItemNum(101));
		// 5 is more than the allowed 2, so the bag holds none of item 102 rather than 2.
		assertEquals(0, new Bag(role, true).getBagItemNum(102));
	}

	@Test
	public void aLiftedLoginBanIsNoLongerReported() throws Exception {
		long role = GameJobsFixture.newRole("lifted", 10);
		// The ban needs the account's User record listing the role, stored under the role id
		// narrowed to int.
		GameJobsFixture.run(() -> {
			xbean.User u = xbean.Pod.newUser();
			u.getIdlist().add(role);
			xtable.User.insert((int) role, u);
			return true;
		});
		control.forbidUserLogin(String.valueOf(role), 600, "gold", operator);
		assertTrue(forbidLogin(role).contains("<type>1</type>"));
		control.unforbidUserLogin(String.valueOf(role), operator);
		// Once the ban is lifted, the handler reports type 4 instead of 1.
		assertTrue(forbidLogin(role).contains("<type>4</type>"));
	}

	static String forbidLogin(long role) throws Exception {
		// Parses a minimal cmd element carrying only the role id and hands its root to process,
		// which returns the reply XML.
		return new GetRoleForbidLogin("GetRoleForbidLogin").process(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader("<cmd><roleid>" + role + "</roleid></cmd>"))).getDocumentElement());
	}
}
