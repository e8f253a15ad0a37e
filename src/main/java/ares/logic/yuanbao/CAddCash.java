/*
 * Describes one cash top-up entry: the id, kind and isdouble ints and the itemicon, moneyunit,
 * roofid, channel and productstr strings. Entries sort by id, and the copy constructor copies all
 * eight fields. checkValid imposes no rule, so null strings and zero ints pass.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CAddCash implements ConvMain.Checkable, java.lang.Comparable<CAddCash> {
	/**
	 * Returns the difference of the ids; e.g. 10 against 2 gives 8, placing 2 before 10.
	 */
	public int compareTo(CAddCash o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CAddCash() {
	}

	public CAddCash(CAddCash arg) {
		id = arg.id;
		itemicon = arg.itemicon;
		moneyunit = arg.moneyunit;
		kind = arg.kind;
		roofid = arg.roofid;
		channel = arg.channel;
		isdouble = arg.isdouble;
		productstr = arg.productstr;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String itemicon = null;

	public String getItemicon() {
		return itemicon;
	}

	public void setItemicon(String v) {
		itemicon = v;
	}

	public String moneyunit = null;

	public String getMoneyunit() {
		return moneyunit;
	}

	public void setMoneyunit(String v) {
		moneyunit = v;
	}

	public int kind = 0;

	public int getKind() {
		return kind;
	}

	public void setKind(int v) {
		kind = v;
	}

	public String roofid = null;

	public String getRoofid() {
		return roofid;
	}

	public void setRoofid(String v) {
		roofid = v;
	}

	public String channel = null;

	public String getChannel() {
		return channel;
	}

	public void setChannel(String v) {
		channel = v;
	}

	/**
	 * Kept as an int, not a boolean; nothing in this class limits it to 0 or 1.
	 */
	public int isdouble = 0;

	public int getIsdouble() {
		return isdouble;
	}

	public void setIsdouble(int v) {
		isdouble = v;
	}

	public String productstr = null;

	public String getProductstr() {
		return productstr;
	}

	public void setProductstr(String v) {
		productstr = v;
	}
}
