/*
 * Tests SpecialContinualBuff.setSkillLv. A skill SKILL that checks for BUFF is registered in the
 * skill module, a battle of a role against a rat is started with PNewBattle, and the rat is given
 * that skill at level 3. setSkillLv must then put 3 into the battle engine's "skilllv" variable.
 * The job returns false so that its changes to the stored battle are not kept.
 */
package ares.logic.buff.continual.specialcontinual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.battle.BattleJobs;
import ares.logic.battle.Fighter;
import ares.logic.battle.Monster;
import ares.logic.battle.PNewBattle;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.main.GameJobsFixture;
import ares.logic.skill.battle.BattleSkillConfig;

/** A special buff gives the scripts the level of the fighter's skill that checks for it. */
public class SpecialContinualBuffTest {
	static final int SKILL = 500001, BUFF = 509001;

	/** The battle rows of gamejobs/config (a role against a rat, monster 101), and skill SKILL checking for BUFF. */
	@BeforeClass
	public static void start() throws Exception {
		BattleJobs.start();
		BattleSkillConfig check = new BattleSkillConfig();
		check.setSkillId(SKILL);
		check.setCheckBuffIds(new int[] { BUFF });
		ares.logic.skill.Module.getInstance().getSkillId2configs().put(SKILL, check);
	}

	@Test
	public void theSkillLevelIsThatOfTheSkillCheckingForTheBuff() {
		long role = BattleJobs.fighter();
		Monster rat = new Monster(101, 1);
		// Index 15 is where a monster group starts, as in BattleJobs.group.
		rat.setFighterIndex(15);
		assertTrue(new PNewBattle(role, Collections.singletonList(rat)).call());
		long battle = xtable.Roleid2battleid.select(role);
		Double[] skilllv = new Double[1];
		GameJobsFixture.run(() -> {
			xbean.BattleInfo b = xtable.Battle.get(battle);
			xbean.MonsterSkill skill = xbean.Pod.newMonsterSkill();
			skill.setId(SKILL);
			skill.setSkilllevel(3);
			// The rat is found in the battle's monsters by its fighter index 15.
			b.getMonsters().get(15).getSkills().add(skill);
			ContinualBuffConfig conf = new ContinualBuffConfig();
			conf.setId(BUFF);
			new SpecialContinualBuff(conf).setSkillLv(new Fighter(b, 15), b);
			skilllv[0] = b.getEngine().getDouble("skilllv");
			return false;
		});
		// A delta of 0 requires the level to come through exactly as 3.
		assertEquals(3.0, skilllv[0], 0);
	}
}
