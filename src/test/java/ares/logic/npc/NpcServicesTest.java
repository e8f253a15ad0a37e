/*
 * Each test logs a role in, puts a new NPC of the given id on map 1 and sends CNpcService for one
 * service number over a one-shot link. It then checks the protocol that the role alone received
 * and, where the service changes stored data, the table row afterwards. Data a service needs, such
 * as a master, a disciple, a registry entry or a season PvP entry, is written first inside
 * GameJobsFixture.run. The Before step adds the instancezone module and reloads the NPC and NPC
 * service config after the fixture starts; JoinedPartsTest reuses it.
 */
package ares.logic.npc;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.onlineRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.friends.SJoinCampNotify;
import ares.logic.friends.shitu.SBreakInfoPanel;
import ares.logic.friends.shitu.SCanOpenAnswerPanel;
import ares.logic.friends.shitu.SShituTipPanelMsg;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.ModuleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.SSendMsgNotify;
import ares.maplogic.PRoleChangeMap;
import ares.maplogic.npc.GsNpcInfo;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * NPC services that now start their logic: the join-camp NPC, breaking with a master or a disciple, the
 * master registry, the star box and the monster of activity 217, entering and leaving the season PvP;
 * and the season PvP map's own step when a role changes map.
 */
public class NpcServicesTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		// The module is registered before the reloads, which run after the fixture has started.
		ModuleManager.getInstance().putModuleByName(ares.logic.instancezone.Module.MODULE_NAME, new ares.logic.instancezone.Module());
		NpcManager.getInstance().reload();
		NpcServiceManager.reload();
	}

	/** An NPC of that id put on map 1; returns its key. */
	static long npc(int npcId) {
		GsNpcInfo info = new GsNpcInfo();
		// Keys come from SceneNpcManager, so each call gives a new NPC that does not clash with
		// earlier ones.
		info.npckey = SceneNpcManager.getInstance().getNextId();
		info.npcbaseid = npcId;
		info.sceneid = 1;
		SceneNpcManager.getInstance().createAddNewNpc(info);
		return info.npckey;
	}

	/** The role uses the service of a new NPC of that id; returns the roles sent to, by protocol type. */
	static Map<Integer, Set<Long>> use(long role, int npcId, int service) throws Exception {
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CNpcService(npc(npcId), service));
			// The link is closed when use returns, so each call records only its own service's
			// sends.
			return link.sent(2000);
		}
	}

	/**
	 * Creates row 1 of Spvpgrades when it is missing, so it is called inside run; later select(1)
	 * calls then find the row.
	 */
	static xbean.SPvPGrade seasonGrade() {
		xbean.SPvPGrade grade = xtable.Spvpgrades.get(1);
		if (grade == null)
			xtable.Spvpgrades.insert(1, grade = xbean.Pod.newSPvPGrade());
		return grade;
	}

	@Test
	public void theJoinCampNpcTellsTheRoleWhetherItsFirstCampIsRandom() throws Exception {
		long role = onlineRole();
		assertEquals(Collections.singleton(role), use(role, 20002, 9001).get(SJoinCampNotify.PROTOCOL_TYPE));
	}

	@Test
	public void aDiscipleLeavingItsMasterGetsTheBreakPanel() throws Exception {
		long master = newRole("master", 30), role = onlineRole();
		assertTrue(run(() -> {
			// The disciple row names master as the role's master, which service 4058 needs in
			// order to offer the break.
			xbean.Disciple d = xbean.Pod.newDisciple();
			d.setShifurid(master);
			return xtable.Discipletable.add(role, d);
		}));
		assertEquals(Collections.singleton(role), use(role, 20300, 4058).get(SShituTipPanelMsg.PROTOCOL_TYPE));
	}

	@Test
	public void aMasterExpellingADiscipleGetsItsDisciples() throws Exception {
		long disciple = newRole("disciple", 30), role = onlineRole();
		assertTrue(run(() -> {
			xbean.Master m = xbean.Pod.newMaster();
			// A master row listing one disciple makes service 4059 send the list panel.
			m.getTudiinglist().add(disciple);
			return xtable.Mastertable.add(role, m);
		}));
		assertEquals(Collections.singleton(role), use(role, 20300, 4059).get(SBreakInfoPanel.PROTOCOL_TYPE));
	}

	@Test
	public void aRoleWithoutDisciplesMayRegisterAsMaster() throws Exception {
		long role = onlineRole();
		assertEquals(Collections.singleton(role), use(role, 20300, 4076).get(SCanOpenAnswerPanel.PROTOCOL_TYPE));
	}

	@Test
	public void aRoleWithoutMasterMayLookForOne() throws Exception {
		long role = onlineRole();
		assertEquals(Collections.singleton(role), use(role, 20300, 4077).get(SCanOpenAnswerPanel.PROTOCOL_TYPE));
	}

	@Test
	public void aRegisteredMasterLeavesTheRegistry() throws Exception {
		long role = onlineRole();
		assertTrue(run(() -> {
			ares.logic.friends.shitu.platform.RegisterMaster.getLoginAsMaster(false);
			xbean.LoginAsMasterInfo info = xbean.Pod.newLoginAsMasterInfo();
			info.setRoleid(role);
			// Puts the role in the master registry by hand, so service 4078 has an entry to
			// remove.
			xtable.Loginasmaster.get(1).getLoginasmastertable().put(role, info);
			return true;
		}));
		assertEquals(Collections.singleton(role), use(role, 20300, 4078).get(SSendMsgNotify.PROTOCOL_TYPE));
		assertFalse(xtable.Loginasmaster.select(1).getLoginasmastertable().containsKey(role));
	}

	@Test
	public void aStarBoxIsNotOpenedByARoleWithoutTeam() throws Exception {
		long role = onlineRole();
		assertEquals(Collections.singleton(role), use(role, 20501, 3057).get(SSendMsgNotify.PROTOCOL_TYPE));
	}

	@Test
	public void theMonsterOfActivity217IsNotFoughtByARoleWithoutTeam() throws Exception {
		long role = onlineRole();
		assertEquals(Collections.singleton(role), use(role, 20502, 3054).get(SSendMsgNotify.PROTOCOL_TYPE));
	}

	@Test
	public void noRoleEntersTheSeasonPvpOutsideItsEntryTime() throws Exception {
		long role = onlineRole();
		// Only makes sure row 1 exists, so the select after the service does not return null.
		assertTrue(run(() -> seasonGrade() != null));
		assertEquals(Collections.singleton(role), use(role, 20400, 4203).get(SSendMsgNotify.PROTOCOL_TYPE));
		assertFalse(xtable.Spvpgrades.select(1).getEnterrolesid().containsKey(role));
	}

	@Test
	public void aRoleLeavingTheSeasonPvpBeforeItsBattlesIsNoLongerEntered() throws Exception {
		long role = onlineRole();
		assertTrue(run(() -> {
			xbean.EnterRole entered = xbean.Pod.newEnterRole();
			entered.setRoleid(role);
			seasonGrade().getEnterrolesid().put(role, entered);
			return true;
		}));
		use(role, 20400, 4205);
		// Awaited rather than checked once, since the entry may be removed after use returns.
		assertTrue(LoopbackLink.await(() -> !xtable.Spvpgrades.select(1).getEnterrolesid().containsKey(role)));
	}

	@Test
	public void aRoleComingToTheSeasonPvpMapGetsItsBuff() throws Exception {
		long role = onlineRole();
		// The map change is called directly; the buff check runs inside run and is polled until
		// buff 500563 appears.
		assertTrue(new PRoleChangeMap(role, 1, 9999999).call());
		assertTrue(LoopbackLink.await(() -> run(() -> new BuffRoleImpl(role, true).existBuff(500563))));
	}
}
