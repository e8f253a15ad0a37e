/*
 * Visitor applied when a target dies. Only Ling5 reacts, gaining one point tagged with the stored
 * execute; the other visits do nothing.
 */
package ares.logic.battle.ling;

import ares.logic.battle.DemoExecute;

public class AimDie implements Visitor {
	private final DemoExecute execute;

	public AimDie(DemoExecute execute) {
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
		ling.addOne(execute);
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
