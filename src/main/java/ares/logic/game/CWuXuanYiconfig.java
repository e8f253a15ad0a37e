/*
 * Holds one record of an int id, an int transferitemid and an Integer list produceitemid, as
 * public fields plus getters and setters. compareTo sorts by ascending id, the copy constructor
 * shares produceitemid with its source, and checkValid does nothing.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

public class CWuXuanYiconfig implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CWuXuanYiconfig> {

	@Override
	public int compareTo(ares.logic.game.CWuXuanYiconfig o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CWuXuanYiconfig() {
	}

	public CWuXuanYiconfig(CWuXuanYiconfig other) {
		id=other.id;

		transferitemid=other.transferitemid;

		produceitemid=other.produceitemid;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}

	public int transferitemid = 0;
	/**
	 * Null until set; its elements are boxed Integers, so unboxing a null element would throw a
	 * NullPointerException.
	 */
	public ArrayList<Integer> produceitemid;

	public int getTransferitemid(){
		return transferitemid;
	}
	public void setTransferitemid(int v){
		transferitemid=v;
	}
	public ArrayList<Integer> getProduceitemid(){
		return produceitemid;
	}
	@SuppressWarnings("unchecked")
	public void setProduceitemid(ArrayList<Integer> v){
		produceitemid=v;
	}

}
