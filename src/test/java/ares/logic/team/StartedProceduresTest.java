/*
 * Drives the started procedures through a GameJobsLink as a client would. Creating a role pays its
 * creation award. An idle role is listed under the groups it sets. A partner takes only a lingfu
 * scheme its role holds. A met three-day charge target is claimed once. Each test makes its own
 * role and waits on results with LoopbackLink.await or link.sent.
 */
package ares.logic.team;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.CCreateRole;
import ares.logic.InivteInfo;
import ares.logic.SCreateRole;
import ares.logic.item.Bag;
import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.Gs;
import ares.logic.team.fastteam.CUpdateLeisureGroups;
import ares.logic.xiake.lingfu.CSetXiakeScheme;
import ares.logic.xiake.lingfu.LingFuRole;
import ares.logic.yuanbao.CThreeDayFirstChargeAward;
import ares.logic.yuanbao.SThreeDayFirstChargeAward;
import ares.logic.yuanbao.ThreeDayChargeManager;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * What the game now starts: the creation award of a new role, and at the client's request the fast
 * team groups an idle role may be invited to, a partner's lingfu scheme and the three-day first
 * charge award.
 */
public class StartedProceduresTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aNewRoleGetsTheCreationAward() throws Exception {
		// This id is used as the user's id, narrowed to int at 269.
		long user = newRole("account", 1);
		String serverid = Gs.serverid;
		// The finally puts the previous server id back, so other tests see it unchanged.
		Gs.serverid = ConfigManager.getServerId(); // as the start sets it
		try (GameJobsLink link = new GameJobsLink()) {
			link.from(user, new CCreateRole("created", 11, 1, new ArrayList<>(), new InivteInfo()));
			// sent returns the protocol types sent, each with the set of roles it went to.
			// SCreateRole among them shows the creation was answered.
			assertTrue(link.sent(5000).containsKey(SCreateRole.PROTOCOL_TYPE));
			// The created role is the first id on the user's id list.
			long created = xtable.User.select((int) user).getIdlist().get(0);
			// The award may land after SCreateRole, so the test polls until the new role's money
			// reaches 50.
			assertTrue(LoopbackLink.await(() -> new Bag(created, true).getMoney() == 50));
		} finally {
			Gs.serverid = serverid;
		}
	}

	@Test
	public void anIdleRoleIsListedForTheGroupsItSets() throws Exception {
		long role = newRole("idle", 30);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CUpdateLeisureGroups(new LinkedList<>(Arrays.asList(3))));
			// Both checks sit in one expression because the Leisureroles row under key 1 may not
			// exist yet while polling.
			assertTrue(LoopbackLink.await(() -> null != xtable.Leisureroles.select(1) && xtable.Leisureroles.select(1).getRolelist().contains(role)));
		}
		// Checked after the link closes: the role's groups are exactly the list it sent, [3].
		assertEquals(Arrays.asList(3), new ArrayList<>(xtable.Leisureroles.select(1).getRolemap().get(role).getGroups()));
	}

	@Test
	public void aPartnerTakesTheLingFuSchemeSetThatItsRoleHolds() throws Exception {
		long role = newRole("partners", 1);
		assertTrue(run(() -> {
			xbean.XiaKeColumn column = xbean.Pod.newXiaKeColumn();
			// Gives the role one partner under key 1, the key both CSetXiakeScheme calls name.
			column.getXiakes().put(1, xbean.Pod.newXiaKeInfo());
			xtable.Xiakecolumns.insert(role, column);
			// Called first so that the role has a Linffu row for the get on the next line.
			LingFuRole.getLinfFuRole(role, false);
			xtable.Linffu.get(role).getSchemes().put(1002, xbean.Pod.newLingFuScheme());
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CSetXiakeScheme(1, 2001)); // a scheme the role does not hold
			// Await must time out: scheme 2001 is not among the role's schemes, so the partner
			// keeps its old id.
			assertFalse(LoopbackLink.await(() -> xtable.Xiakecolumns.select(role).getXiakes().get(1).getLingfuid() == 2001));
			link.from(role, new CSetXiakeScheme(1, 1002));
			// 1002 was put into the role's schemes above, so it is applied.
			assertTrue(LoopbackLink.await(() -> xtable.Xiakecolumns.select(role).getXiakes().get(1).getLingfuid() == 1002));
		}
	}

	@Test
	public void aMetThreeDayTargetIsClaimedOnce() throws Exception {
		ThreeDayChargeManager.init(); // its configs, by platform
		long role = newRole("charger", 1);
		assertTrue(run(() -> {
			// The platform string picks which of the configs loaded by init apply to the role.
			xtable.Properties.get(role).setPlattypestr("apps");
			xbean.StatusBean met = xbean.Pod.newStatusBean();
			// Config 1 is marked as met but not yet received, the state the claim needs.
			met.setStatus(ThreeDayChargeManager.RECHARGE_NOT_RECEIVE);
			xbean.ThreeDayCharge charge = xbean.Pod.newThreeDayCharge();
			charge.getConfigstatus().put(1, met);
			xtable.Threedaycharge.insert(role, charge);
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CThreeDayFirstChargeAward(1));
			// The award answer goes to the claiming role only.
			assertEquals(Collections.singleton(role), link.sent(5000).get(SThreeDayFirstChargeAward.PROTOCOL_TYPE));
			link.from(role, new CThreeDayFirstChargeAward(1));
			// A second claim of the same config gets no answer within the wait.
			assertEquals(null, link.sent(1000).get(SThreeDayFirstChargeAward.PROTOCOL_TYPE));
		}
		assertEquals(ThreeDayChargeManager.RECEIVE, xtable.Threedaycharge.select(role).getConfigstatus().get(1).getStatus());
		// The status is now RECEIVE and the bag holds 2 of item 101, so the award was given only
		// once.
		assertEquals(2, new Bag(role, true).getBagItemNum(101));
	}
}
