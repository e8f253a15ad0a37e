/*
 * Visitor meant to yield a crit rate for an aimed ling. Every visit is empty, so critRate keeps
 * its initial 0 and getCritRate returns 0f.
 */
package ares.logic.battle.ling;

public class CalCrit implements Visitor {
	private final ILing aimLing;
	private float critRate = 0f;

	public CalCrit(ILing aimLing) {
		this.aimLing = aimLing;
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

	public float getCritRate() {
		return critRate;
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
	 * Returns the ling passed to the constructor, unchanged.
	 */
	public ILing getAimLing() {
		return aimLing;
	}
}
