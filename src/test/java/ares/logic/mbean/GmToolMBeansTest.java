/*
 * Reaches GameControl and RoleControl the way the GM tool does: by ObjectName on the platform
 * MBean server, with a LogInfo appended as the last argument of every operation. Module.init
 * before the tests and Module.exit after them bracket the whole class. The tests cover the online
 * count and login limits, NPC creation, an account's role list and a role's detail, and granting
 * exp, which succeeds only after the account is announced.
 */
package ares.logic.mbean;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.Vector;

import javax.management.ObjectName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.goldhuman.service.mhsdinterfaces.GameOnlineNumBean;
import com.goldhuman.service.mhsdinterfaces.LogInfo;
import com.goldhuman.service.mhsdinterfaces.ResultBean;
import com.goldhuman.service.mhsdinterfaces.RoleDetailBean;
import com.goldhuman.service.mhsdinterfaces.RoleSimpleBean;

import ares.logic.main.GameJobsFixture;
import ares.logic.map.RoleManager;
import gnet.link.OnlineUsers;
import gnet.link.Onlines;

/** The GM tool's GameControl and RoleControl, reached by name on the MBean server as the tool reaches them. */
public class GmToolMBeansTest {
	static final Module module = new Module();

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		module.init();
	}

	@AfterClass
	public static void end() {
		module.exit();
	}

	/** Calls the operation of bean:name=bean with args and the tool's LogInfo. */
	static Object call(String bean, String op, Object... args) throws Exception {
		// copyOf leaves one free slot after the caller's arguments, and the LogInfo goes into it.
		Object[] values = Arrays.copyOf(args, args.length + 1);
		values[args.length] = new LogInfo(4711, "op", "test");
		String[] types = new String[values.length];
		for (int i = 0; i < values.length; i++)
			types[i] = values[i].getClass().getName();
		return ManagementFactory.getPlatformMBeanServer().invoke(new ObjectName("bean:name=" + bean), op, values, types);
	}

	@Test
	public void theToolCountsTheOnlineRolesAndSetsTheLoginLimits() throws Exception {
		GameJobsFixture.onlineRole();
		// The count the bean reports must equal the number of roles RoleManager holds once a role
		// has been brought online.
		assertEquals(RoleManager.getInstance().getRoles().size(), ((GameOnlineNumBean) call("gamecontrol", "getOnlineNum")).curronlinenum);
		OnlineUsers users = Onlines.getInstance().getOnlineUsers();
		int health = users.HEALTH_ONLINE_USER_NUM, max = users.MAX_ONLINE_USER_NUM;
		try {
			// Sets the limits to 1 and 10; the shared limits are put back in finally whatever the
			// result.
			assertTrue(((String) call("gamecontrol", "setMaxOnlineConfig", 1, 10)).startsWith("SUCC"));
			assertEquals(1, users.HEALTH_ONLINE_USER_NUM);
			assertEquals(10, users.MAX_ONLINE_USER_NUM);
			// The Integer 0 that is returned is compared as an object with the boxed 0.
			assertEquals(0, call("gamecontrol", "getUserNumInQueue"));
		} finally {
			users.setInitData(health, max);
		}
	}

	@Test
	public void theToolCreatesAConfiguredNpcOnAMap() throws Exception {
		assertTrue(((ResultBean) call("gamecontrol", "createNpc", 20002, 1, 0L, 10, 10)).success);
		// NPC id 20002 is created, while 99999 is refused and reported as a failure.
		assertFalse(((ResultBean) call("gamecontrol", "createNpc", 99999, 1, 0L, 10, 10)).success);
	}

	@Test
	public void theToolReadsAnAccountsRolesAndARolesDetail() throws Exception {
		long role = newRole("listed", 30);
		GameJobsFixture.run(() -> {
			xbean.User u = xbean.Pod.newUser();
			u.getIdlist().add(role);
			// As in the other tests, the account's User record is stored under the role id
			// narrowed to int, so getRoleList finds the role from that same number.
			xtable.User.insert((int) role, u);
			return true;
		});
		Vector<?> list = (Vector<?>) call("rolecontrol", "getRoleList", (int) role);
		assertEquals(1, list.size());
		assertEquals("listed", ((RoleSimpleBean) list.get(0)).rolename);
		RoleDetailBean detail = (RoleDetailBean) call("rolecontrol", "getRoleDetail", role);
		assertEquals("listed", detail.name);
		assertEquals(30, detail.level);
	}

	@Test
	public void theToolGrantsExpOnlyToARoleOfAGmAccount() throws Exception {
		long role = newRole("granted", 30);
		// Before the announce the grant fails and the role's exp stays 0.
		assertFalse(((ResultBean) call("rolecontrol", "addExp", role, 100L)).success);
		assertEquals(0L, (long) xtable.Properties.selectExp(role));
		// Once the fixture announces the account with these arguments, the same grant succeeds and
		// exp becomes 100.
		GameJobsFixture.announce((int) role, 1, "");
		assertTrue(((ResultBean) call("rolecontrol", "addExp", role, 100L)).success);
		assertEquals(100L, (long) xtable.Properties.selectExp(role));
	}
}
