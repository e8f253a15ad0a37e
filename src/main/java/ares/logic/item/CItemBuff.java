/*
 * Holds one item buff row: an id, a list of monster ids and a message id. Rows sort by id, and
 * checkValid enforces nothing.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CItemBuff implements ConvMain.Checkable, Comparable<CItemBuff> {
	public int compareTo(CItemBuff o) {
		// Ids 1 and 9 give -8, so 1 sorts first.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CItemBuff() {
	}

	public CItemBuff(final CItemBuff arg) {
		id = arg.id;
		// The copy reuses the same monsterids list object as arg.
		monsterids = arg.monsterids;
		msgid = arg.msgid;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// id
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * The monster id list stays null until it is set.
	 */
	public ArrayList<Integer> monsterids;

	public ArrayList<Integer> getMonsterids() {
		return monsterids;
	}

	public void setMonsterids(ArrayList<Integer> v) {
		monsterids = v;
	}

	// 对应聊天内容
	public int msgid = 0;

	public int getMsgid() {
		return msgid;
	}

	public void setMsgid(int v) {
		msgid = v;
	}
}
