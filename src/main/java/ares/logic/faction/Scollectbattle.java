/*
 * Holds one collect-battle record of four int fields, each zero by default and each with a getter
 * and setter. Records can be copied field by field and sort by id.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class Scollectbattle implements ConvMain.Checkable, Comparable<Scollectbattle> {
	@Override
	public int compareTo(Scollectbattle o) {
		// Returns this id minus the other id, so ids 9 and 4 give 5 and this record sorts after
		// the other.
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Scollectbattle() {
	}
	
	/**
	 * Copies all four fields from arg, which must be non-null.
	 */
	public Scollectbattle(Scollectbattle arg) {
		this.id = arg.id;
		this.collectmonster = arg.collectmonster;
		this.actionid = arg.actionid;
		this.actionreward = arg.actionreward;
	}
	
	@SuppressWarnings("unused")
	@Override
	public void checkValid(Map<String, Map<Integer,? extends Object>> objs) {
	}
	
	public int id = 0;
	
	public int getId() {
		return id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	public int collectmonster = 0;
	
	public int getCollectmonster() {
		return collectmonster;
	}
	
	public void setCollectmonster(int v) {
		collectmonster = v;
	}
	
	public int actionid = 0;
	
	public int getActionid() {
		return actionid;
	}
	
	public void setActionid(int v) {
		actionid = v;
	}
	
	public int actionreward = 0;
	
	public int getActionreward() {
		return actionreward;
	}
	
	public void setActionreward(int v) {
		actionreward = v;
	}
	
}
