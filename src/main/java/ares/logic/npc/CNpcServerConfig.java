/*
 * Mutable config record keyed by an int id, with an icon int, servicedescribe, severStr and
 * webaddress Strings, a tricksID int and a childservice list of Integers, ordered by id.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CNpcServerConfig 
	implements ConvMain.Checkable, Comparable<CNpcServerConfig> {
	/**
	 * Order is id minus o.id: ids 1 and 2 give -1, so 1 sorts first.
	 */
	@Override
	public int compareTo(CNpcServerConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CNpcServerConfig() {}

	/**
	 * childservice is copied by reference, so the new record and arg share one list; the other six
	 * fields are copied as values.
	 */
	public CNpcServerConfig(CNpcServerConfig arg){
		this.id = arg.id;
		this.icon = arg.icon;
		this.servicedescribe = arg.servicedescribe;
		this.childservice = arg.childservice;
		this.severStr = arg.severStr;
		this.webaddress = arg.webaddress;
		this.tricksID = arg.tricksID;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// int pk
	}
	public int id=0;
	public int getId(){ return id; }
	public void setId(int v){ id=v; }
	public int icon=0;
	public int getIcon(){ return icon; }
	public void setIcon(int v){ icon=v; }
	public String servicedescribe=null;
	/**
	 * Null until setChildservice is called; it has no empty default.
	 */
	public ArrayList<Integer> childservice;
	public String getServicedescribe(){ return servicedescribe; }
	public void setServicedescribe(String v){ servicedescribe=v; }
	public ArrayList<Integer> getChildservice() { return childservice; }
	public void setChildservice(ArrayList<Integer> v){ childservice=v; }
	public String severStr=null;
	public String getSeverStr(){ return severStr; }
	public void setSeverStr(String v){ severStr=v; }
	public String webaddress=null;
	public String getWebaddress(){ return webaddress; }
	public void setWebaddress(String v){ webaddress=v; }
	public int tricksID=0;
	public int getTricksID(){ return tricksID; }
	public void setTricksID(int v){ tricksID=v; }
}
