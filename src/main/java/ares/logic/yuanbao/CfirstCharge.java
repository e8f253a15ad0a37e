/*
 * Holds one configuration row with an id, a roofid string, a channel string and a list of
 * firstaward entries. Rows sort by id, and checkValid does nothing.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CfirstCharge implements ConvMain.Checkable, Comparable<CfirstCharge> {
	
	@Override
	public int compareTo(CfirstCharge o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CfirstCharge() {
	}
	
	public CfirstCharge(CfirstCharge arg) {
		id = arg.id;
		roofid = arg.roofid;
		channel = arg.channel;
		// The copy shares firstlist with its source, so an edit to the list shows up in both.
		firstlist = arg.firstlist;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	public int id;
	public String getRoofid() {
		return roofid;
	}
	
	public void setRoofid(String v) {
		roofid = v;
	}
	
	public String roofid;
	public String getChannel() {
		return channel;
	}
	
	public void setChannel(String v) {
		channel = v;
	}
	
	public String channel;
	/**
	 * The stored list is returned directly, not as a copy.
	 */
	public ArrayList<firstaward> getFirstlist() {
		return firstlist;
	}
	
	public void setFirstlist(ArrayList<firstaward> v) {
		firstlist = v;
	}
	
	public ArrayList<firstaward> firstlist;
}
