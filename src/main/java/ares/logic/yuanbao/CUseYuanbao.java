/*
 * Holds one configuration row: an id, a server id, start and end times kept as strings, a cash
 * level, and two integer lists named item and itemnum. Rows sort by id, and checkValid runs no
 * checks.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CUseYuanbao implements ConvMain.Checkable, Comparable<CUseYuanbao> {
	
	@Override
	public int compareTo(CUseYuanbao o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CUseYuanbao() {
	}
	
	public CUseYuanbao(CUseYuanbao arg) {
		id = arg.id;
		serverid = arg.serverid;
		starttime = arg.starttime;
		endtime = arg.endtime;
		cashlevel = arg.cashlevel;
		// item and itemnum are copied as references, so the new row shares both lists with its
		// source.
		item = arg.item;
		itemnum = arg.itemnum;
		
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
	public String getServerid() {
		return serverid;
	}
	
	public void setServerid(String v) {
		serverid = v;
	}
	
	public String serverid;
	public String getStarttime() {
		return starttime;
	}
	
	public void setStarttime(String v) {
		starttime = v;
	}
	
	/**
	 * The times stay as raw strings, and nothing in this class parses or compares them.
	 */
	public String starttime;
	public String getEndtime() {
		return endtime;
	}
	
	public void setEndtime(String v) {
		endtime = v;
	}
	
	public String endtime;
	public int getCashlevel() {
		return cashlevel;
	}
	
	public void setCashlevel(int v) {
		cashlevel = v;
	}
	
	public int cashlevel;
	public ArrayList<Integer> getItem() {
		return item;
	}
	
	public void setItem(ArrayList<Integer> v) {
		item = v;
	}
	
	public ArrayList<Integer> item;
	public ArrayList<Integer> getItemnum() {
		return itemnum;
	}
	
	public void setItemnum(ArrayList<Integer> v) {
		itemnum = v;
	}
	
	public ArrayList<Integer> itemnum;
}
