/*
 * Configuration row pairing a member count with a Proportion value, both ints that default to 0.
 * Instances come from the no-arg constructor or a field-by-field copy, and checkValid performs no
 * checks on them.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class Relation implements ConvMain.Checkable {

	/**
	 * 被忽略的除外(id重复,ignore)
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	/**
	 * 这个是为了动态new类
	 */
	public Relation() {
	}

	/**
	  * 由copy构成
	 * @param arg
	 */
	public Relation(Relation arg) {
		membernum = arg.membernum;
		Proportion = arg.Proportion;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int membernum = 0;

	public int getMembernum() {
		return membernum;
	}

	public void setMembernum(int val) {
		membernum = val;
	}

	public int Proportion = 0;

	public int getProportion() {
		return Proportion;
	}

	public void setProportion(int val) {
		Proportion = val;
	}

	
}
