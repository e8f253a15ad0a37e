/*
 * Stores one award entry made of the item, num and effect ints, each defaulting to 0. The copy
 * constructor copies all three values, and checkValid performs no check, so rows are accepted as
 * loaded.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class Awardidlist implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Awardidlist() {
	}

	public Awardidlist(Awardidlist arg) {
		item = arg.item;
		num = arg.num;
		effect = arg.effect;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int item = 0;

	public int getItem() {
		return item;
	}

	public void setItem(int v) {
		item = v;
	}

	public int num = 0;

	public int getNum() {
		return num;
	}

	public void setNum(int v) {
		num = v;
	}

	public int effect = 0;

	public int getEffect() {
		return effect;
	}

	public void setEffect(int v) {
		effect = v;
	}
}
