package ares.logic.battle;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import ares.logic.main.GameJobsFixture;
import ares.logic.main.ModuleManager;
import gnet.link.LoopbackLink;

/**
 * Battles for the battle-job tests, on the rows of gamejobs/config/battle*.xml: roles of 100 hp whose
 * plain attack (skill 100001) takes 20 hp, a rat (monster 101) of 10 hp and an ox (102) of 1000000 hp;
 * monsters list no skill and hit back with the plain attack. A started battle's first round begins on
 * its own after the start delay.
 */
public final class BattleJobs {
	static final int RAT = 101, OX = 102;

	public static void start() throws Exception {
		GameJobsFixture.start();
		ModuleManager.getInstance().putModuleByName(Module.MODULE_NAME, new Module());
		ModuleManager.getInstance().putModuleByName(ares.logic.skill.Module.MODULE_NAME, new ares.logic.skill.Module());
		Module.getInstance().init();
		ares.logic.skill.Module.getInstance().init();
	}

	/** A role online with 100 of 100 hp. */
	public static long fighter() {
		long role = GameJobsFixture.onlineRole();
		GameJobsFixture.run(() -> {
			xtable.Properties.get(role).setHp(100);
			xbean.ERole attrs = xbean.Pod.newERole();
			attrs.getFinalattrs().put(140, 100f);
			return xtable.Erole.add(role, attrs);
		});
		return role;
	}

	/** Monsters of those ids standing from index 15 on, as a monster group enters. */
	static List<Monster> group(int... monsterIds) {
		List<Monster> monsters = new ArrayList<Monster>();
		for (int id : monsterIds) {
			Monster m = new Monster(id, 1);
			m.setFighterIndex(15 + monsters.size());
			monsters.add(m);
		}
		return monsters;
	}

	static Long battleOf(long role) {
		return xtable.Roleid2battleid.select(role);
	}

	/** Waits until the battle of role waits for the actions of that round. */
	static void awaitChoosing(long battle, int round) throws InterruptedException {
		assertTrue(LoopbackLink.await(() -> Integer.valueOf(round).equals(xtable.Battle.selectRound(battle))
				&& Integer.valueOf(1).equals(xtable.Battle.selectPhase(battle))));
	}

	/** Waits until the round is played and the battle waits for the clients to have shown it. */
	static void awaitPlayed(long battle) throws InterruptedException {
		assertTrue(LoopbackLink.await(() -> Integer.valueOf(2).equals(xtable.Battle.selectPhase(battle))));
	}

	static Operation attack(int aim) {
		Operation op = new Operation();
		op.operationtype = 1;
		op.aim = aim;
		return op;
	}

	/** An end handler that keeps the result the battle ended with. */
	static final class Outcome extends BasicEndHandler {
		volatile Integer result;

		@Override
		public boolean handleDeath() {
			result = battleBean.getBattleresult();
			return super.handleDeath();
		}
	}
}
