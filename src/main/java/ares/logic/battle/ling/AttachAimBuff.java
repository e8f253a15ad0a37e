/*
 * Visitor run after a buff is attached to a target. Only Ling6 acts, and it changes the target's
 * ling, not the one being visited.
 */
package ares.logic.battle.ling;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.continual.ContinualBuff;

/**
 * 对目标增加效果后产生的气场
 */
public class AttachAimBuff implements Visitor {
	private final Fighter aim;
	private final DemoResult demoResult;
	private final ContinualBuff buff;

	public AttachAimBuff(Fighter aim, DemoResult demoResult, ContinualBuff buff) {
		this.aim = aim;
		this.demoResult = demoResult;
		this.buff = buff;
	}

	@Override
	public void visit(Ling2 ling) {
	}

	@Override
	public void visit(Ling6 ling) {
		// 中毒状态下，给目标施加debuff，使目标掉1气
		if (isPosionBuff() && aim.getLing().getNum() > 0) {
			aim.getLing().subOne(demoResult);
		}
	}
	
	/**
	 * Decides by the buff config's type value alone, not by the buff id.
	 */
	private boolean isPosionBuff() {
		return buff.getBuffConfig().getBuffType() == 111;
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
	public void visit(Ling11 ling) {
	}
}
