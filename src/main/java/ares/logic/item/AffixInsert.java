/*
 * Config bean holding one int, insert, zero by default, with a copy constructor and a
 * ConvMain.Checkable check that does nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class AffixInsert implements ConvMain.Checkable {

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public AffixInsert() {
	}

	public AffixInsert(AffixInsert __p__) {

		insert = __p__.insert;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> _beans) {

	}

	public int insert = 0;

	public int getInsert() {
		return insert;
	}

	public void setInsert(int __p__) {
		insert = __p__;
	}
}
