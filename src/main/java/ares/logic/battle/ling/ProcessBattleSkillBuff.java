/*
 * Visitor that carries a skill config, the buff just added, a list of buff ids and the demo
 * execute to whichever ling accepts it, and exposes them through getters. All four fields are
 * final and set once in the constructor. Each visit body is empty, so accepting this visitor
 * changes no ling state.
 */
package ares.logic.battle.ling;

import ares.logic.battle.DemoExecute;
import ares.logic.buff.IBuff;
import ares.logic.skill.battle.BattleSkillConfig;

import java.util.List;

public class ProcessBattleSkillBuff implements Visitor {

	private final BattleSkillConfig skillConf;
	private final IBuff addedBuff;
	private final List<Integer> overbuffIds;
	private final DemoExecute execute;

	public ProcessBattleSkillBuff(BattleSkillConfig skillConf, IBuff buff, List<Integer> overbuffIds,
			DemoExecute execute) {
		this.skillConf = skillConf;
		this.addedBuff = buff;
		this.overbuffIds = overbuffIds;
		this.execute = execute;
	}

	@Override
	public void visit(Ling2 ling) {
		
	}

	@Override
	public void visit(Ling6 ling) {

	}

	@Override
	public void visit(Ling5 ling) {

	}

	@Override
	public void visit(Ling1 ling) {

	}

	@Override
	public void visit(Ling4 ling) {

	}

	@Override
	public void visit(Ling3 ling) {

	}

	@Override
	public void visit(Ling7 ling) {

	}

	@Override
	public void visit(Ling8 ling) {

	}

	@Override
	public void visit(Ling9 ling) {

	}

	@Override
	public void visit(Ling10 ling) {

	}

	@Override
	public void visit(Ling11 ling11) {

	}
	
	public BattleSkillConfig getSkillConf() {
		return skillConf;
	}

	public IBuff getAddedBuff() {
		return addedBuff;
	}

	public List<Integer> getOverbuffIds() {
		return overbuffIds;
	}

	public DemoExecute getExecute() {
		return execute;
	}

}
