/*
 * Configuration record that pairs an id with an upper limit, ordered by id; its checkValid does
 * nothing, and the copy constructor copies both fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Syuansuupperlimit implements ConvMain.Checkable, Comparable<Syuansuupperlimit> {
	@Override
	public int compareTo(Syuansuupperlimit o) {
		// The difference of the two ids: negative when this id is smaller, zero when they are
		// equal.
		return id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public Syuansuupperlimit() {}
	public Syuansuupperlimit(Syuansuupperlimit o) {
		this.id = o.id;
		this.upperlimit = o.upperlimit;
	}
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int id = 0;  
	public int getId() { return id; } 
	public void setId(int v) { id = v; } 
	public int upperlimit = 0;  
	public int getUpperlimit() { return upperlimit; } 
	public void setUpperlimit(int v) { upperlimit = v; } 
}
