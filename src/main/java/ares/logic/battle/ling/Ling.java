/*
 * Keeps a fighter's ling count and records each change as buff entries in a battle demo record,
 * with the count capped at the configured lingtop. Every count change follows the same order:
 * removeOldBuff records removal of the buff for the old count, num changes and is clamped, then
 * addNewBuff records the buff for the new count. Subclasses supply their config row through
 * getConf and their visitor overload through accept. createLing picks the subclass from the
 * fighter's school and skills, and dispacher turns one skill result into visitor events.
 */
package ares.logic.battle.ling;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoBuff;
import ares.logic.battle.DemoExecute;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.skill.battle.BattleSkillAgent;

import java.util.Iterator;
import java.util.List;

public abstract class Ling implements ILing {

	/**
	 * Owner of the counter; its fighter index is written into every buff entry and is excluded
	 * from the death checks in aimDieTriggered.
	 */
	protected final Fighter fighter;
	/**
	 * Current count, starting at 0; the mutators keep it at or below getMaxLingNum, and the
	 * subtracting ones keep it at or above 0.
	 */
	protected int num;

	public Ling(Fighter fighter) {
		this.fighter = fighter;
	}

	/**
	 * Sends AfterCrit, then AfterUseSkill, then one AimDie for each result entry that passes
	 * aimDieTriggered, so a multi-target item can deliver AimDie several times.
	 */
	public static void dispacher(ILing ling, int skillId, ResultItem item) {
		ling.accept(new AfterCrit(item));
		ling.accept(new AfterUseSkill(skillId, item.execute));
		for (DemoResult demo : item.resultlist) {
			if (aimDieTriggered(ling, demo)) {
				ling.accept(new AimDie(item.execute));
			}
		}

	}

	/**
	 * NullLing returns false before the cast, so every other ILing passed here must be a Ling. The
	 * check is true when the target or the protector died and that fighter is not the ling's
	 * owner.
	 */
	private static boolean aimDieTriggered(ILing ling, DemoResult demo) {
		if (ling instanceof NullLing) {
			return false;
		}
		int opFighterIdx = ((Ling) ling).getFighter().getFighterIndex();
		if (BattleField.checkDeath(demo.targetresult) && opFighterIdx != demo.targetid) {
			return true;
		}
		if (BattleField.checkDeath(demo.protecterresult) && opFighterIdx != demo.protecterid) {
			return true;
		}
		return false;
	}

	/**
	 * Only role fighters can get a variant. For example, a school-14 role with skill 140703 at
	 * level 2 gets Ling1, and a school-11 role with any of its four skills gets Ling5. Everything
	 * else falls through to NullLing.
	 */
	public static ILing createLing(Fighter fighter) {
		final BattleSkillAgent skillAgent = fighter.getSkillAgent();
		int school = fighter.getFighterBean().getSchool();
		boolean isRole = fighter.isRole();

		switch (school) {
		case 11:
			if ((isRole) && (0 < skillAgent.getSkillLevel(110701)
					|| 0 < skillAgent.getSkillLevel(110702)
					|| 0 < skillAgent.getSkillLevel(110703)
					|| 0 < skillAgent.getSkillLevel(110704))) {
				return new Ling5(fighter);
			}
			break;
		case 14:
			if ((isRole) && (0 < skillAgent.getSkillLevel(140701)
					|| 0 < skillAgent.getSkillLevel(140702)
					|| 0 < skillAgent.getSkillLevel(140703)
					|| 0 < skillAgent.getSkillLevel(140704))) {
				return new Ling1(fighter);
			}
			break;

		default:
			break;
		}
		return new NullLing();
	}

	@Override
	public int getNum() {
		return num;
	}

	@Override
	public void addOne(DemoExecute execute) {
		addNum(1, execute);
	}

	@Override
	public void addNum(int addNum, DemoExecute execute) {
		removeOldBuff(execute);
		num += addNum;
		if (num > getMaxLingNum()) {
			num = getMaxLingNum();
		}
		addNewBuff(execute);
	}

	@Override
	public void addOne(DemoResult demoResult) {
		addNum(1, demoResult);
	}
	
	@Override
	public void addNum(int addNum, DemoResult demoResult) {
		removeOldBuff(demoResult);
		num += addNum;
		if (num > getMaxLingNum()) {
			num = getMaxLingNum();
		}
		addNewBuff(demoResult);
	}

	@Override
	public boolean isFull() {
		// Exact equality is enough here, because the add paths never leave num above the maximum.
		return getMaxLingNum() == num;
	}

	@Override
	public void subOne(DemoResult demoResult) {
		removeOldBuff(demoResult);
		num--;
		if (num < 0) {
			num = 0;
		}
		addNewBuff(demoResult);
	}

	@Override
	public void subNum(int subNum, DemoExecute execute) {
		removeOldBuff(execute);
		num -= subNum;
		if (num < 0) {
			num = 0;
		}
		addNewBuff(execute);
	}

	@Override
	public void clear(DemoExecute execute) {
		removeOldBuff(execute);
		num = 0;
	}
	
	@Override
	public void clear(DemoResult demoResult) {
		removeOldBuff(demoResult);
		num = 0;
	}

	@Override
	public int getMaxLingNum() {
		return getConf().lingtop;
	}

	public Fighter getFighter() {
		return fighter;
	}

	/**
	 * At count 0 there is no buff, because getBuffId needs num of at least 1. The entry differs
	 * from removeOldBuff's entry only in its last argument, 0 here and -1 there.
	 */
	private void addNewBuff(DemoExecute execute) {
		if (0 == num) {
			return;
		}
		int buffId = getBuffId();
		removeMulBuff(buffId, execute.demobuffs);
		execute.demobuffs.add(new DemoBuff(fighter.getFighterIndex(), buffId, 0, 0));
	}

	/**
	 * It must run before num changes, so that getBuffId resolves the buff of the old count.
	 */
	private void removeOldBuff(DemoExecute execute) {
		if (0 == num) {
			return;
		}
		int buffId = getBuffId();
		removeMulBuff(buffId, execute.demobuffs);
		execute.demobuffs.add(new DemoBuff(fighter.getFighterIndex(), buffId, 0, -1));
	}

	private void addNewBuff(DemoResult demoResult) {
		if (0 == num) {
			return;
		}
		int buffId = getBuffId();
		removeMulBuff(buffId, demoResult.demobuffs);
		demoResult.demobuffs.add(new DemoBuff(fighter.getFighterIndex(), buffId, 0, 0));
	}

	private void removeOldBuff(DemoResult demoResult) {
		if (0 == num) {
			return;
		}
		int buffId = getBuffId();
		removeMulBuff(buffId, demoResult.demobuffs);
		demoResult.demobuffs.add(new DemoBuff(fighter.getFighterIndex(), buffId, 0, -1));
	}

	/**
	 * Drops every earlier entry with this buff id so the newest entry replaces it. It uses the
	 * iterator's remove so the list can shrink during the traversal.
	 */
	private void removeMulBuff(int buffId, List<DemoBuff> demobuffs) {
		final Iterator<DemoBuff> it = demobuffs.iterator();
		while (it.hasNext()) {
			DemoBuff buff = it.next();
			if (buff.buffid == buffId) {
				it.remove();
			}
		}
	}

	/**
	 * Count n maps to Bufflist element n-1, so count 1 reads element 0. A null element yields buff
	 * id 0.
	 */
	private int getBuffId() {
		Integer buffId = getConf().Bufflist.get(num - 1);
		if (null != buffId) {
			return buffId;
		}
		return 0;
	}
}
