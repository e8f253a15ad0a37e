/*
 * Runs three account-side flows against the fixture's store. The first creates a role after an
 * announce and orders a charge for it. The second renames a role from its client. The third bans
 * an account through the GM socket, and the kick happens only when the account server's login
 * return arrives. Each test makes its own roles or users and restores in finally any shared state
 * it changes.
 */
package gnet;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.CCreateRole;
import ares.logic.CModifyRoleNameMoli;
import ares.logic.CNotifyDeviceInfo;
import ares.logic.ForbidInfo;
import ares.logic.InivteInfo;
import ares.logic.SCreateRole;
import ares.logic.UserInfoUnit;
import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.Gs;
import ares.logic.mbean.ClientSocketRequest;
import ares.logic.yuanbao.CConfirmCharge;
import ares.logic.yuanbao.PConfirmCharge;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;
import gnet.link.Onlines;

/**
 * The account record the account server announces when a user logs in (AnnounceUserInfo): a new role
 * takes its platform, on which a charge is ordered; a rename is logged with its login ip; and the login
 * check it allows keeps a banned account out.
 */
public class AnnounceUserInfoTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void anAnnouncedUsersNewRoleTakesItsPlatformAndOrdersACharge() throws Exception {
		int user = 8301;
		// User 8301 is announced with platform "apps", the string that role creation is expected
		// to copy into the new role's Properties.
		GameJobsFixture.announce(user, 0, "apps");
		String serverid = Gs.serverid;
		// serverid is swapped only while the role is created and is restored in finally, so later
		// tests see the old value even if creation fails.
		Gs.serverid = ConfigManager.getServerId(); // as the start sets it
		try (GameJobsLink link = new GameJobsLink()) {
			link.from(user, new CCreateRole("payer", 11, 1, new ArrayList<>(), new InivteInfo()));
			assertTrue(link.sent(5000).containsKey(SCreateRole.PROTOCOL_TYPE));
		} finally {
			Gs.serverid = serverid;
		}
		// The created role's id is the first in the user's id list, since this user had none
		// before.
		long role = xtable.User.select(user).getIdlist().get(0);
		assertEquals("apps", xtable.Properties.select(role).getPlattypestr());
		PConfirmCharge order = new PConfirmCharge(role, new CConfirmCharge(1, 1, ""), false);
		// call must return true, and the order it made, found by getGameOrderId, must be stored
		// with status 1.
		assertTrue(order.call());
		assertEquals(1, xtable.Chargeorder.select(order.getGameOrderId()).getStatus());
	}

	@Test
	public void aRoleIsRenamedFromItsClient() throws Exception {
		List<String> library = Arrays.asList("w", "o", "l", "f");
		// The four pieces are added to the shared name list only for this test and removed in
		// finally. Joined, they spell "wolf", the name asked for.
		ares.log.Module.getNameList().addAll(library);
		long role = newRole("renamed", 30);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CModifyRoleNameMoli("wolf"));
			assertTrue(LoopbackLink.await(() -> "wolf".equals(xtable.Properties.selectRolename(role))));
		} finally {
			ares.log.Module.getNameList().removeAll(library);
		}
	}

	@Test
	public void anAccountBannedThroughTheGmSocketIsKickedWhenItsLoginIsChecked() throws Exception {
		long role = newRole("banned", 30);
		// Inserts a user row keyed by the role id cast to int and listing the role, because
		// link.enter uses the role id as the userid.
		GameJobsFixture.run(() -> {
			xbean.User u = xbean.Pod.newUser();
			u.getIdlist().add(role);
			xtable.User.insert((int) role, u);
			return true;
		});
		// what AddForbidLogin runs
		ClientSocketRequest.ROLE_CONTROL_IMPL.forbidUserLogin(String.valueOf(role), 600, "cheat", ClientSocketRequest.loginfo);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			CNotifyDeviceInfo device = new CNotifyDeviceInfo();
			device.info.add(new UserInfoUnit("deviceId1", "ab"));
			link.from(role, device);
			// the login is logged (the device joins the account record) and its check is sent
			assertTrue(LoopbackLink.await(() -> !"".equals(xtable.Auuserinfo.selectMac((int) role))));
			// The ban alone doesn't kick the role: it is still online after the device notice.
			assertNotNull(Onlines.getInstance().find(role));
			// the account server's login return, through the delivery server
			ForbidInfo back = new ForbidInfo();
			back.action = ForbidInfo.ACTION_LOGIN_RETURN;
			back.paras.put(ForbidInfo.PARA_ROLEID, String.valueOf(role));
			// run is followed by a check with no await, so the login return must remove the role
			// from Onlines before run returns.
			new DataBetweenAuAnyAndGS(1, 1000, (int) role, back.marshal(new OctetsStream())).run();
			assertNull(Onlines.getInstance().find(role));
		}
	}
}
