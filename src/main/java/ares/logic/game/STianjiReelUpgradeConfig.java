/*
 * Holds one row with an id, two ints and two lists, FragmentUpgrade and SPropertyAddition entries,
 * ordered by id. Both lists start null, and the copy constructor shares them rather than
 * duplicating them, so edits through one row show in its copy.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class STianjiReelUpgradeConfig implements ConvMain.Checkable, Comparable<STianjiReelUpgradeConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STianjiReelUpgradeConfig() {
	}

	/**
	 * The three ints are copied by value. FragmentUpgrade and PropertyAddition are reference
	 * assignments, so both lists stay shared with arg.
	 */
	public STianjiReelUpgradeConfig(STianjiReelUpgradeConfig arg) {
		this.id = arg.id;
		this.classification = arg.classification;
		this.score = arg.score;
		this.FragmentUpgrade = arg.FragmentUpgrade;
		this.PropertyAddition = arg.PropertyAddition;
	}

	@Override
	public int compareTo(STianjiReelUpgradeConfig o) {
		// Ascending by id: ids 2 and 6 give -4, so 2 comes first.
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public int classification = 0;

	public int getClassification() {
		return this.classification;
	}

	public void setClassification(int v) {
		this.classification = v;
	}

	// 积分
	public int score = 0;

	public int getScore() {
		return this.score;
	}

	public void setScore(int v) {
		this.score = v;
	}

	/**
	 * The field has the same name as its element type. Inside this class, a bare FragmentUpgrade
	 * in an expression resolves to the field, while in type positions such as the generic argument
	 * it names the class.
	 */
	public ArrayList<FragmentUpgrade> FragmentUpgrade = null;

	public ArrayList<FragmentUpgrade> getFragmentUpgrade() {
		return this.FragmentUpgrade;
	}

	public void setFragmentUpgrade(ArrayList<FragmentUpgrade> v) {
		this.FragmentUpgrade = v;
	}

	/**
	 * Null until set. The getter exposes the live list.
	 */
	public ArrayList<SPropertyAddition> PropertyAddition = null;

	public ArrayList<SPropertyAddition> getPropertyAddition() {
		return this.PropertyAddition;
	}

	public void setPropertyAddition(ArrayList<SPropertyAddition> v) {
		this.PropertyAddition = v;
	}

}
