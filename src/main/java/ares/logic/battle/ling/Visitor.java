package ares.logic.battle.ling;

/**
 * One overload per concrete Ling subclass; each subclass's accept picks its overload by static
 * type, so a new subclass needs an overload here and in every implementation.
 */
public interface Visitor {

	public void visit(Ling2 ling);

	public void visit(Ling6 ling);

	public void visit(Ling5 ling);

	public void visit(Ling1 ling);

	public void visit(Ling4 ling);

	public void visit(Ling3 ling);

	public void visit(Ling7 ling);

	public void visit(Ling8 ling);

	public void visit(Ling9 ling);

	public void visit(Ling10 ling);

	public void visit(Ling11 ling);

}
