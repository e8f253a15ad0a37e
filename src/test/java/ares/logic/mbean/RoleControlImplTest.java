/*
 * Tests RoleControlImpl's login bans, kick checks and punish records with roles made through the
 * fixture. account gives each role a User record under its id narrowed to int, so the role id and
 * the account id are the same number, and loginForbidden can ask Forbid with either. Every call
 * carries one operator LogInfo, whose user id turns up in the punish record.
 */
package ares.logic.mbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import com.goldhuman.service.mhsdinterfaces.LogInfo;
import com.goldhuman.service.mhsdinterfaces.PunishRecordBean;

import ares.logic.main.Forbid;
import ares.logic.main.GameJobsFixture;

/** The GM tool's role controls. */
public class RoleControlImplTest {
	static final RoleControlImpl control = new RoleControlImpl();
	static final LogInfo operator = new LogInfo(4711, "op", "test");

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	/** A role with its account's user record, as logging in leaves them; returns the account's user id. */
	static int account(String name) {
		long role = GameJobsFixture.newRole(name, 10);
		GameJobsFixture.run(() -> {
			xbean.User u = xbean.Pod.newUser();
			u.getIdlist().add(role);
			xtable.User.insert((int) role, u);
			return true;
		});
		return (int) role;
	}

	static boolean loginForbidden(int userid) {
		return Forbid.getForbid(userid, 0, null, true).loginIsForbid(userid, false);
	}

	@Test
	public void theToolBansAListOfAccountsForWholeMinutesAndLiftsTheBans() {
		int a = account("ca"), b = account("cb");
		// A comma-separated list of account ids; 119 seconds is kept as whole minutes, and 119 /
		// 60 rounds down to the forbid_time of 1 checked below.
		assertTrue(control.forbidUserLogin(a + "," + b, 119, "gold", operator).success);
		assertTrue(loginForbidden(a));
		assertTrue(loginForbidden(b));
		Vector<?> records = control.getPunishRecordsByUserid(a, operator);
		// Exactly one record was read for the one ban on a.
		assertEquals(1, records.size());
		PunishRecordBean r = (PunishRecordBean) records.get(0);
		assertEquals(1, r.fbd_type);
		assertEquals(1, r.forbid_time);
		assertEquals("gold", r.reason);
		// The record keeps the operator's user id, 4711, from the LogInfo.
		assertEquals(4711, r.loginfo.userId.intValue());
		assertTrue(control.unforbidUserLogin(a + "," + b, operator).success);
		assertFalse(loginForbidden(a));
		assertFalse(loginForbidden(b));
	}

	@Test
	public void lessThanAMinuteBansNothing() {
		int a = account("short");
		// 59 seconds round down to 0 minutes, so no ban is put.
		control.forbidUserLogin(String.valueOf(a), 59, "gold", operator);
		assertFalse(loginForbidden(a));
	}

	@Test
	public void aKickNeedsAPositiveIdOfAnExistingRole() {
		// Id 0 fails the check for a positive id; Long.MAX_VALUE passes it but matches no role,
		// and each case has its own fixed message.
		assertEquals("RoleID必须是正数。", control.kickRole(0L, operator).errmessage);
		assertEquals("没有找到该RoleID对应的角色。", control.kickRole(Long.MAX_VALUE, operator).errmessage);
	}

	@Test
	public void anAccountNeverPunishedHasNoPunishRecords() {
		int a = account("clean");
		assertEquals(0, control.getPunishRecordsByUserid(a, operator).size());
		// Passing the account number as a role id works because account returns the role id
		// itself.
		assertEquals(0, control.getPunishRecordsByRoleid((long) a, operator).size());
	}
}
