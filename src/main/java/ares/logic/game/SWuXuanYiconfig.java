/*
 * Holds one record of four ints and a list of produceitem entries, each public with a getter and
 * setter; compareTo sorts records by ascending id.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SWuXuanYiconfig implements ConvMain.Checkable, Comparable<SWuXuanYiconfig> {
	@Override
	public int compareTo(SWuXuanYiconfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWuXuanYiconfig() {

	}
	/**
	 * Copies the ints by value and produceitemid by reference, so both records share one list.
	 */
	public SWuXuanYiconfig(SWuXuanYiconfig arg) {
	id = arg.id;
	num = arg.num;
	type = arg.type;
	transferitemid = arg.transferitemid;
	produceitemid = arg.produceitemid;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public int num=0;
	public int getNum() { return num; }
	public void setNum(int v) { this.num = v; }
	public int type=0;
	public int getType() { return type; }
	public void setType(int v) { this.type = v; }
	public int transferitemid=0;
	/**
	 * Although produceitemid is a list, it has no initializer and is null until setProduceitemid
	 * or a direct assignment sets it.
	 */
	public ArrayList<produceitem> produceitemid;
	public int getTransferitemid() { return transferitemid; }
	public void setTransferitemid(int v) { this.transferitemid = v; }
	public ArrayList<produceitem> getProduceitemid() { return produceitemid; }
	public void setProduceitemid(ArrayList<produceitem> v) { this.produceitemid = v; }
}
