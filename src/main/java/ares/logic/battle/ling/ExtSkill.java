/*
 * Visitor that holds a list iterator over acts and the battle info. Every visit is empty, so the
 * two values are used only through the getters.
 */
package ares.logic.battle.ling;

import ares.logic.battle.act.Act;

import java.util.ListIterator;

import xbean.BattleInfo;

public class ExtSkill implements Visitor {
	private final BattleInfo battleInfo;
	private final ListIterator<Act> lit;

	public ExtSkill(ListIterator<Act> lit, BattleInfo battleInfo) {
		this.lit = lit;
		this.battleInfo = battleInfo;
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

	public BattleInfo getBattleInfo() {
		return battleInfo;
	}

	/**
	 * Returns the caller's own iterator, so advancing it here also moves the caller's position.
	 */
	public ListIterator<Act> getLit() {
		return lit;
	}
}
