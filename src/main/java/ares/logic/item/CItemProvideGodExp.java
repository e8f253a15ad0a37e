/*
 * Links an item id to the amount of god-equipment experience it provides. Rows sort by id, and
 * checkValid accepts any value, including 0 or a negative ExpNum.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CItemProvideGodExp implements ConvMain.Checkable, Comparable<CItemProvideGodExp> {
	public int compareTo(CItemProvideGodExp o) {
		// With ids 20 and 15 this returns 5, so 20 sorts after 15.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CItemProvideGodExp() {
	}

	public CItemProvideGodExp(final CItemProvideGodExp arg) {
		id = arg.id;
		ExpNum = arg.ExpNum;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 道具表ID
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	// 可提供经验
	public int ExpNum = 0;

	public int getExpNum() {
		return ExpNum;
	}

	public void setExpNum(int v) {
		ExpNum = v;
	}
}
