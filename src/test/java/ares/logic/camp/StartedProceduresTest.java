/*
 * Registers the battle and skill modules, starts a camp PK between two fighters, ends it as a win
 * for the host, and reads the god score each side moved that day.
 */
package ares.logic.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.battle.PBattleEnd;
import ares.logic.battle.PNewBattle;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.ModuleManager;
import gnet.link.LoopbackLink;

/** The end of a camp PK moves god score from the losers to the winners. */
public class StartedProceduresTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		// Modules are registered by name and then initialised.
		ModuleManager.getInstance().putModuleByName(ares.logic.battle.Module.MODULE_NAME, new ares.logic.battle.Module());
		ModuleManager.getInstance().putModuleByName(ares.logic.skill.Module.MODULE_NAME, new ares.logic.skill.Module());
		ares.logic.battle.Module.getInstance().init();
		ares.logic.skill.Module.getInstance().init();
	}

	/** A role online with 100 of 100 hp, 100 wuxun and 100 god score. */
	static long fighter() {
		long role = GameJobsFixture.onlineRole();
		assertTrue(GameJobsFixture.run(() -> {
			xtable.Properties.get(role).setHp(100);
			xtable.Properties.get(role).setZhangongscore(100);
			// Called for its side effect before Role2camp.get, so that the role's camp row exists.
			CampRole.getCampRole(role, false);
			xtable.Role2camp.get(role).setWuxun(100);
			xbean.ERole attrs = xbean.Pod.newERole();
			attrs.getFinalattrs().put(140, 100f);
			return xtable.Erole.add(role, attrs);
		}));
		return role;
	}

	@Test
	public void theLoserOfACampPkLosesHalfItsLostWuxunInGodScoreAndTheWinnerGainsIt() throws Exception {
		long host = fighter(), guest = fighter();
		// Type 11 with a CampBattleEndHandler makes this a camp PK; the end handler moves the
		// score when the battle ends.
		assertTrue(new PNewBattle(host, guest, 11, new CampBattleEndHandler(0, 0, 1)).call());
		long battle = xtable.Roleid2battleid.select(host);
		// The end is forced only after the first round waits for actions.
		assertTrue(LoopbackLink.await(() -> Integer.valueOf(1).equals(xtable.Battle.selectPhase(battle))));
		assertTrue(new PBattleEnd(battle, 1).call());
		// 10 god score is half of the 20 wuxun the loser lost; the host gains the same 10.
		assertEquals(Integer.valueOf(10), xtable.Role2camp.selectTodaylosegodscore(guest));
		assertEquals(Integer.valueOf(10), xtable.Role2camp.selectTodaygaingodscore(host));
	}
}
