/*
 * Visitor that only carries hit-point data. Every visit is empty, so consumers read the values
 * through the getters.
 */
package ares.logic.battle.ling;

import ares.logic.battle.DemoExecute;
import ares.logic.battle.DemoResult;

/**
 * 掉血后的能力的访问者
 */
public class AfterSubHp implements Visitor {
	private final int hpChange;
	private final int currentHp;
	private final int maxHp;
	private final DemoResult demoResult;
	private final DemoExecute execute;
	
	/**
	 * This constructor leaves execute null.
	 */
	public AfterSubHp(int hpChange, int currentHp, int maxHp, DemoResult demoResult) {
		this.hpChange = hpChange;
		this.currentHp = currentHp;
		this.demoResult = demoResult;
		this.maxHp = maxHp;
		this.execute = null;
	}
	
	/**
	 * This constructor leaves demoResult null, so a reader must check which of the two getters
	 * returns a value before using it.
	 */
	public AfterSubHp(int hpChange, int currentHp, int maxHp, DemoExecute execute) {
		this.hpChange = hpChange;
		this.currentHp = currentHp;
		this.execute = execute;
		this.maxHp = maxHp;
		this.demoResult = null;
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
	public void visit(Ling11 ling) {
	}

	/**
	 * hpChange, currentHp and maxHp are stored exactly as passed, without checks or clamping.
	 */
	public int getHpChange() {
		return hpChange;
	}

	public int getCurrentHp() {
		return currentHp;
	}

	public int getMaxHp() {
		return maxHp;
	}

	public DemoResult getDemoResult() {
		return demoResult;
	}

	public DemoExecute getExecute() {
		return execute;
	}
}
